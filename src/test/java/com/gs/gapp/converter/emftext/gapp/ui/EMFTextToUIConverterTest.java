/*
 * Tests the UI and product converter end to end: each test builds parsed gapp elements in memory,
 * runs them through a fresh EMFTextToUIConverter, and checks the model elements that come out. The
 * helpers build elements, modules whose namespace is the module name plus ".ns", option settings
 * and references. convert hands over the raw elements in the given order, and one picks the single
 * result of a type. The tests fix which options fill which model fields, how names are matched,
 * which bad references throw ModelConverterException and which are skipped, and that a reference
 * finds only what was converted before it.
 */
package com.gs.gapp.converter.emftext.gapp.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.NamedElement;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.language.gapp.options.OptionValueSetting;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Orientation;
import com.gs.gapp.metamodel.product.Capability;
import com.gs.gapp.metamodel.product.Feature;
import com.gs.gapp.metamodel.product.Organization;
import com.gs.gapp.metamodel.product.Product;
import com.gs.gapp.metamodel.product.ProductModule;
import com.gs.gapp.metamodel.product.ProductVariant;
import com.gs.gapp.metamodel.ui.Application;
import com.gs.gapp.metamodel.ui.Application.LayoutAreaEnum;
import com.gs.gapp.metamodel.ui.UIModule;
import com.gs.gapp.metamodel.ui.container.StructuralContainerType;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;
import com.gs.gapp.metamodel.ui.databinding.ContainerGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterException;
import org.junit.jupiter.api.Test;

/**
 * Each test builds a small parsed model and converts it the way a generator host does.
 */
public class EMFTextToUIConverterTest {

    private static Element element(String typeName, String name) {
        return new Element(typeName, name);
    }

    private static Module module(String name, Element... elements) {
        // The namespace is the module name plus ".ns", so module "ui" gets "ui.ns", which the
        // tests expect back on the converted module.
        Module module = new Module(name, new Namespace(name + ".ns"));
        module.getElements().addAll(List.of(elements));
        return module;
    }

    /**
     * Adds one option setting with all its values and returns the element, so calls can be
     * chained.
     */
    private static Element set(Element element, String optionName, String... values) {
        element.getOptionValueSettings().add(new OptionValueSetting(optionName, values));
        return element;
    }

    /**
     * The entry qualifies a single reference; the capability test uses it to mark modules and
     * services as internal or interface.
     */
    private static Element ref(Element element, String optionName, NamedElement referenced, String entry) {
        element.getOptionValueReferences().add(new OptionValueReference(optionName, referenced, entry));
        return element;
    }

    /**
     * Adds one reference per element, each without an entry; a null literal as the fourth argument
     * picks the overload above instead.
     */
    private static Element ref(Element element, String optionName, NamedElement... referenced) {
        for (NamedElement referencedLoop : referenced) {
            ref(element, optionName, referencedLoop, null);
        }
        return element;
    }

    private static Set<ModelElementI> convert(Object... rawElements) {
        // Uses a new converter for each call, so nothing converted in one call is reused in
        // another; the list keeps the argument order, which decides what is converted first.
        return new EMFTextToUIConverter().convert(List.of(rawElements));
    }

    /** @return the one converted element of the type */
    private static <X> X one(Set<ModelElementI> results, Class<X> type) {
        List<X> found = new ArrayList<>();
        // isInstance also matches subclasses, so the count covers subtypes of the requested type.
        results.stream().filter(type::isInstance).map(type::cast).forEach(found::add);
        // Fails with the type's simple name as the message when there are none or several, for
        // example two features in one result.
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    private static List<String> names(Set<? extends ModelElementI> elements) {
        // Collects names in the set's iteration order, so the list comparisons also check order.
        List<String> result = new ArrayList<>();
        elements.forEach(element -> result.add(element.getName()));
        return result;
    }

    @Test
    public void uiModuleHoldsItsContainersAndApplicationsInModuleAndNamespace() {
        // The entity is of no UI kind and must not end up in the module; the flow and the storages
        // do, but not among the namespace's containers.
        Module module = module("ui", element("application", "app"), element("layout", "main"),
                element("display", "customers"), element("menu", "mainMenu"), element("flow", "checkout"),
                element("localstorage", "cache"), element("remotestorage", "server"), element("entity", "ignored"));

        UIModule uiModule = one(convert(module), UIModule.class);

        assertEquals("ui.ns", uiModule.getNamespace().getName());
        // The namespace comes first, then the converted elements in the order the module lists
        // them, without "ignored".
        assertEquals(List.of("ui.ns", "app", "main", "customers", "mainMenu", "checkout", "cache", "server"),
                names(uiModule.getElements()));
        com.gs.gapp.metamodel.ui.Namespace namespace = (com.gs.gapp.metamodel.ui.Namespace) uiModule.getNamespace();
        // Only the layout, display and menu count as containers, in module order.
        assertEquals(List.of("main", "customers", "mainMenu"), names(namespace.getContainers()));
        assertEquals(List.of("app"), names(namespace.getApplications()));
    }

    @Test
    public void applicationTakesItsOptions() {
        Element layout = element("layout", "main");
        Element variant = element("variant", "basic");
        Element application = set(element("application", "app"), "DefaultLanguage", "de");
        ref(application, "Root", layout);
        ref(application, "Menu", element("menu", "mainMenu"));
        ref(application, "Storage", element("localstorage", "cache"), element("remotestorage", "server"));
        ref(application, "Interfaces", element("functionusage", "orders"));
        ref(application, "Capabilities", element("capability", "sales"));
        ref(application, "ProductVariant", variant);
        set(application, "RenderedLayoutAreas", "top", "nowhere", "LEFT");
        set(application, "CustomizedLayoutAreas", "center");
        // The module is built after the application so that it can contain it, and the UiModules
        // reference is added afterwards because it points at the module.
        Module module = module("ui", application, layout);
        ref(application, "UiModules", module);

        // The module comes first so the UiModules reference finds its converted UI module; the
        // variant is passed as well, and the application must reuse that result.
        Set<ModelElementI> results = convert(module, application, variant);
        Application app = one(results, Application.class);

        assertEquals("de", app.getDefaultLanguage());
        // assertSame shows that the layout referenced as Root is converted once and reused, not
        // copied.
        assertSame(one(results, UIStructuralContainer.class), app.getRootContainer());
        assertEquals("mainMenu", app.getApplicationMenu().getName());
        assertEquals(List.of("cache"), names(app.getLocalStorages()));
        assertEquals(List.of("server"), names(app.getRemoteStorages()));
        assertEquals(List.of("orders"), names(app.getFunctionUsages()));
        assertEquals(List.of("sales"), names(app.getCapabilities()));
        assertSame(one(results, ProductVariant.class), app.getProductVariant());
        // Of "top", "nowhere" and "LEFT", the unknown name is dropped, case is ignored and the
        // setting's order is kept, giving [TOP, LEFT].
        assertEquals(List.of(LayoutAreaEnum.TOP, LayoutAreaEnum.LEFT), List.copyOf(app.getRenderedLayoutAreas()));
        assertEquals(Set.of(LayoutAreaEnum.CENTER), app.getCustomizedLayoutAreas());
        assertEquals(Set.of(one(results, UIModule.class)), app.getUiModules());
    }

    @Test
    public void layoutDisplayAndDatabindingTakeTheirOptions() {
        Element display = element("display", "customers");
        // Each member becomes one component of the same name, in member order.
        display.getElementMembers().addAll(List.of(new ElementMember("firstName"), new ElementMember("lastName")));
        Element entity = element("entity", "Customer");
        ref(display, "Entity", entity);
        // "top_to_bottom" still maps to TOP_TO_BOTTOM and "Wizard" to WIZARD, so both matches
        // ignore case.
        Element layout = set(element("layout", "main"), "Orientation", "top_to_bottom");
        set(layout, "Type", "Wizard");
        ref(layout, "Children", display, element("menu", "mainMenu"));
        Element databinding = ref(element("databinding", "customerGroup"), "Entity", entity);
        ref(databinding, "Containers", display);

        // The display is reached only through references from two elements, yet one finds a single
        // data container, so the databinding reuses the display converted for the layout.
        Set<ModelElementI> results = convert(layout, databinding);
        UIStructuralContainer container = one(results, UIStructuralContainer.class);
        UIDataContainer dataContainer = one(results, UIDataContainer.class);
        ContainerGroup group = one(results, ContainerGroup.class);

        assertEquals(Orientation.TOP_TO_BOTTOM, container.getOrientation());
        assertEquals(StructuralContainerType.WIZARD, container.getType());
        assertEquals(List.of("customers", "mainMenu"), names(container.getChildContainers()));
        assertEquals("Customer", dataContainer.getEntity().getName());
        assertEquals(List.of("firstName", "lastName"), names(dataContainer.getComponents()));
        // The same entity instance on both sides, and the group listed on the data container, show
        // that the converter links group and container both ways.
        assertSame(dataContainer.getEntity(), group.getEntity());
        assertEquals(Set.of(dataContainer), group.getDataContainers());
        assertEquals(Set.of(group), dataContainer.getGroups());
    }

    @Test
    public void productModuleAndItsElementsTakeTheirOptions() {
        Element organization = element("organization", "acme");
        Element active = element("feature", "search");
        // Features are active by default; only this one turns that off with the string "false".
        Element inactive = set(element("feature", "export"), "Active", "false");
        Element capability = ref(element("capability", "sales"), "Features", active);
        ref(capability, "ConfigurationItems", element("enumeration", "settings"));
        ref(capability, "Services", element("serviceimplementation", "orderService"));
        Element product = ref(element("product", "shop"), "Organization", organization);
        ref(product, "Features", active, inactive);
        Element variant = ref(element("variant", "basic"), "Product", product);
        ref(variant, "Features", active);
        // The module also lists the variant and the features, but the module elements expected
        // below hold only the organization, capability and product.
        Module module = module("products", organization, capability, product, variant, active, inactive);

        Set<ModelElementI> results = convert(module, variant, inactive);
        ProductModule productModule = one(results, ProductModule.class);
        Organization acme = one(results, Organization.class);
        Capability sales = one(results, Capability.class);
        Product shop = one(results, Product.class);
        ProductVariant basic = one(results, ProductVariant.class);

        assertEquals("products.ns", productModule.getNamespace().getName());
        assertEquals(List.of("products.ns", "acme", "sales", "shop"), names(productModule.getElements()));
        assertEquals(List.of("acme", "sales", "shop"), names(productModule.getNamespace().getElements()));
        // The converted organization keeps a wrapper around the parsed element it came from, and
        // the wrapper returns that very object.
        assertSame(organization, ((GappModelElementWrapper) acme.getOriginatingElement()).getElement());
        assertEquals(List.of("search"), names(sales.getFeatures()));
        assertEquals("settings", sales.getConfigurationItems().getName());
        // A service reference without an entry counts as an interface service.
        assertEquals(List.of("orderService"), names(sales.getInterfaceServiceImplementations()));
        assertSame(acme, shop.getOrganization());
        assertEquals(List.of("search", "export"), names(shop.getFeatures()));
        assertTrue(shop.getFeatures().iterator().next().isActive());
        // A fresh conversion is used because the full result holds two features, which one would
        // reject.
        assertFalse(one(convert(inactive), Feature.class).isActive());
        assertSame(shop, basic.getProduct());
        // The variant and the capability both reference only the search feature; comparing as
        // lists checks both content and order.
        assertEquals(List.copyOf(sales.getFeatures()), List.copyOf(basic.getFeatures()));
    }

    @Test
    public void unknownOrientationOrLayoutTypeThrowsWhileUnknownLayoutAreaIsSkipped() {
        // Unknown orientation or container type text stops the conversion with an exception.
        assertThrows(ModelConverterException.class, () -> convert(set(element("layout", "a"), "Orientation", "diagonal")));
        assertThrows(ModelConverterException.class, () -> convert(set(element("layout", "b"), "Type", "grid")));
        // An unknown layout area, in contrast, is skipped without error and leaves the set empty.
        Application app = one(convert(set(element("application", "app"), "CustomizedLayoutAreas", "middle")), Application.class);
        assertTrue(app.getCustomizedLayoutAreas().isEmpty());
    }

    @Test
    public void capabilityAttributesSortModulesAndServices() {
        // Each module holds a feature so that it converts as a product module; a module with no
        // elements of its kind is not converted.
        Module internal = module("internal", element("feature", "f1"));
        Module unmarked = module("unmarked", element("feature", "f2"));
        Module api = module("api", element("feature", "f3"));
        Module other = module("other", element("feature", "f4"));
        // Module entries: "internal" or none mean internal and "INTERFACE" means interface,
        // ignoring case; "EXTERNAL" puts the module in neither set.
        Element capability = ref(element("capability", "sales"), "Modules", internal, "internal");
        ref(capability, "Modules", unmarked, null);
        ref(capability, "Modules", api, "INTERFACE");
        ref(capability, "Modules", other, "EXTERNAL");
        // Service entries default the other way: none or "interface" mean interface, and
        // "INTERNAL" means internal.
        ref(capability, "Services", element("serviceimplementation", "s1"), null);
        ref(capability, "Services", element("serviceimplementation", "s2"), "interface");
        ref(capability, "Services", element("serviceimplementation", "s3"), "INTERNAL");

        Capability sales = one(convert(internal, unmarked, api, other, capability), Capability.class);

        assertEquals(List.of("internal", "unmarked"), names(sales.getInternalModules()));
        assertEquals(List.of("api"), names(sales.getInterfaceModules()));
        assertEquals(List.of("s1", "s2"), names(sales.getInterfaceServiceImplementations()));
        assertEquals(List.of("s3"), names(sales.getInternalServiceImplementations()));

        // Unlike with modules, an unknown entry on a service makes the conversion throw.
        ref(capability, "Services", element("serviceimplementation", "s4"), "EXTERNAL");
        assertThrows(ModelConverterException.class, () -> convert(capability));
    }

    @Test
    public void referenceThatConvertsToNothingThrowsButProductFeaturesAreSkipped() {
        Element feature = element("feature", "search");
        Element notAContainer = element("organization", "acme");
        // Each reference points at an element that converts to nothing of the needed kind, for
        // example a layout is a container but not a data container, and each one throws.
        assertThrows(ModelConverterException.class, () -> convert(ref(element("application", "a"), "Root", notAContainer)));
        assertThrows(ModelConverterException.class, () -> convert(ref(element("layout", "l"), "Children", feature)));
        assertThrows(ModelConverterException.class, () -> convert(ref(element("application", "b"), "Storage", feature)));
        assertThrows(ModelConverterException.class, () -> convert(ref(element("capability", "c"), "Features", notAContainer)));
        assertThrows(ModelConverterException.class, () -> convert(ref(element("databinding", "d"), "Containers", element("layout", "l"))));

        // Feature references on a product or variant are the exception: a target that is no
        // feature is dropped, leaving [search] and an empty set.
        Set<ModelElementI> results = convert(ref(element("product", "p"), "Features", notAContainer, feature),
                ref(element("variant", "v"), "Features", notAContainer));
        assertEquals(List.of("search"), names(one(results, Product.class).getFeatures()));
        assertTrue(one(results, ProductVariant.class).getFeatures().isEmpty());
    }

    @Test
    public void moduleWithoutElementsOfItsKindIsNotConverted() {
        // The products module with a feature gives a product module, the ui module with a display
        // gives a UI module, and the empty module gives neither, so each type occurs once.
        Set<ModelElementI> results = convert(module("products", element("feature", "f")),
                module("ui", element("display", "d")), module("empty"));

        assertEquals("products", one(results, ProductModule.class).getName());
        assertEquals("ui", one(results, UIModule.class).getName());
    }

    @Test
    public void applicationFindsOnlyUIModulesConvertedBeforeIt() {
        Module module = module("ui", element("display", "d"));
        Element application = ref(element("application", "app"), "UiModules", module);

        // With the application first, its UiModules reference finds nothing converted yet and the
        // set stays empty; the reference does not trigger the module's conversion.
        assertTrue(one(convert(application, module), Application.class).getUiModules().isEmpty());
        // With the module first, the same reference finds the one UI module.
        assertEquals(1, one(convert(module, application), Application.class).getUiModules().size());
    }
}
