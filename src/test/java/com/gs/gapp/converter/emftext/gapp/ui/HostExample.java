/*
 * Builds a small parsed model in memory, runs it through the UI converter and prints what comes
 * back. Two modules, "ui" and "products", each hold elements made from a type keyword and a name.
 * Option settings on those elements carry literal values, and option references link one element
 * to another, including links across the two modules. The modules and their elements are put into
 * one flat list for the converter. Each converted element is printed by class and name, with extra
 * detail for modules and applications.
 */
package com.gs.gapp.converter.emftext.gapp.ui;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.language.gapp.options.OptionValueSetting;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.product.ProductModule;
import com.gs.gapp.metamodel.ui.Application;
import com.gs.gapp.metamodel.ui.UIModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the part of a generator host: it builds a small parsed model, hands it to the model
 * converter and prints what came back.
 */
public class HostExample {

    public static void main(String[] args) {
        Module uiModule = new Module("ui", new Namespace("com.example.ui"));
        Element application = new Element("application", "Shop");
        Element layout = new Element("layout", "Main");
        Element display = new Element("display", "Customers");
        // The elements must be in the module's list before the flat input list is built, because
        // that list copies them from getElements.
        uiModule.getElements().addAll(List.of(application, layout, display));

        Module productModule = new Module("products", new Namespace("com.example.product"));
        Element organization = new Element("organization", "Acme");
        Element feature = new Element("feature", "Search");
        Element capability = new Element("capability", "Sales");
        Element product = new Element("product", "WebShop");
        Element variant = new Element("variant", "WebShopBasic");
        productModule.getElements().addAll(List.of(organization, feature, capability, product, variant));

        application.getOptionValueSettings().add(new OptionValueSetting("DefaultLanguage", "en"));
        // The application refers to a layout in its own module and to a capability and a variant
        // in the product module, so both modules go to the converter together.
        application.getOptionValueReferences().add(new OptionValueReference("Root", layout, null));
        application.getOptionValueReferences().add(new OptionValueReference("Capabilities", capability, null));
        application.getOptionValueReferences().add(new OptionValueReference("ProductVariant", variant, null));
        layout.getOptionValueSettings().add(new OptionValueSetting("Orientation", "left_to_right"));
        layout.getOptionValueReferences().add(new OptionValueReference("Children", display, null));
        capability.getOptionValueReferences().add(new OptionValueReference("Features", feature, null));
        product.getOptionValueReferences().add(new OptionValueReference("Organization", organization, null));
        variant.getOptionValueReferences().add(new OptionValueReference("Product", product, null));

        // Each module is followed directly by its own elements, so the list here holds 2 modules
        // and 8 elements, 10 entries in all.
        List<Object> rawElements = new ArrayList<>();
        rawElements.add(uiModule);
        rawElements.addAll(uiModule.getElements());
        rawElements.add(productModule);
        rawElements.addAll(productModule.getElements());

        for (ModelElementI element : new EMFTextToUIConverter().convert(rawElements)) {
            System.out.println(element.getClass().getSimpleName() + " " + element.getName());
            // Any other converted kind prints only its class and name line.
            if (element instanceof UIModule || element instanceof ProductModule) {
                // This cast relies on both UIModule and ProductModule being the basic Module type.
                com.gs.gapp.metamodel.basic.Module module = (com.gs.gapp.metamodel.basic.Module) element;
                System.out.println("    namespace " + module.getNamespace() + ", elements " + module.getElements());
            } else if (element instanceof Application) {
                Application app = (Application) element;
                System.out.println("    language " + app.getDefaultLanguage() + ", root " + app.getRootContainer()
                        + ", capabilities " + app.getCapabilities() + ", variant " + app.getProductVariant());
            }
        }
    }
}
