/*
 * Gathers what an application is made of: one root container and one menu, sets of local and
 * remote storages, used functions, capabilities and UI modules, a product variant, and two sets of
 * layout areas, those rendered and those customized. Single references stay null until they are
 * set. Each set keeps insertion order and ignores an element already present. The getters return
 * the live sets, so callers may add through them directly. LayoutAreaEnum.fromString looks up a
 * layout area by name without throwing on unknown text.
 */
package com.gs.gapp.metamodel.ui;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.product.Capability;
import com.gs.gapp.metamodel.product.ProductVariant;
import com.gs.gapp.metamodel.ui.container.UIActionContainer;
import com.gs.gapp.metamodel.ui.container.UIContainer;
import com.gs.gapp.metamodel.ui.databinding.FunctionUsage;
import com.gs.gapp.metamodel.ui.databinding.LocalStorage;
import com.gs.gapp.metamodel.ui.databinding.RemoteStorage;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An application with a user interface: its root container, menu, storages, the functions it
 * uses, the capabilities and product variant it stands for, and its layout areas.
 */
public class Application extends ModelElement {

    /**
     * The areas of an application's layout.
     */
    public enum LayoutAreaEnum {

        /**
         * fromString matches these names ignoring case, so "top", "Top" and "TOP" all give TOP.
         */
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        CENTER,
        ;

        /**
         * @return the entry of the given name, ignoring case, or null
         */
        public static LayoutAreaEnum fromString(String name) {
            // Streams the values in declaration order and keeps the first whose name equals the
            // argument ignoring case; an unknown name, or null, matches nothing and gives null
            // instead of the exception valueOf throws.
            return Arrays.stream(values()).filter(entry -> entry.name().equalsIgnoreCase(name)).findFirst().orElse(null);
        }
    }

    /**
     * Free text as given, null until set; nothing here checks that it names a known language.
     */
    private String defaultLanguage;

    private UIContainer rootContainer;

    private UIActionContainer applicationMenu;

    private final Set<LocalStorage> localStorages = new LinkedHashSet<>();

    private final Set<RemoteStorage> remoteStorages = new LinkedHashSet<>();

    private final Set<FunctionUsage> functionUsages = new LinkedHashSet<>();

    private final Set<Capability> capabilities = new LinkedHashSet<>();

    private ProductVariant productVariant;

    /**
     * Rendered and customized areas are separate sets, so an area may be in both or in only one;
     * each keeps the order in which areas were added.
     */
    private final Set<LayoutAreaEnum> renderedLayoutAreas = new LinkedHashSet<>();

    private final Set<LayoutAreaEnum> customizedLayoutAreas = new LinkedHashSet<>();

    private final Set<UIModule> uiModules = new LinkedHashSet<>();

    public Application(String name) {
        super(name);
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public UIContainer getRootContainer() {
        return rootContainer;
    }

    public void setRootContainer(UIContainer rootContainer) {
        this.rootContainer = rootContainer;
    }

    public UIActionContainer getApplicationMenu() {
        return applicationMenu;
    }

    public void setApplicationMenu(UIActionContainer applicationMenu) {
        this.applicationMenu = applicationMenu;
    }

    public Set<LocalStorage> getLocalStorages() {
        return localStorages;
    }

    public void addLocalStorage(LocalStorage localStorage) {
        localStorages.add(localStorage);
    }

    public Set<RemoteStorage> getRemoteStorages() {
        return remoteStorages;
    }

    public void addRemoteStorage(RemoteStorage remoteStorage) {
        remoteStorages.add(remoteStorage);
    }

    public Set<FunctionUsage> getFunctionUsages() {
        return functionUsages;
    }

    public void addFunctionUsage(FunctionUsage functionUsage) {
        functionUsages.add(functionUsage);
    }

    public Set<Capability> getCapabilities() {
        return capabilities;
    }

    public void addCapability(Capability capability) {
        capabilities.add(capability);
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public Set<LayoutAreaEnum> getRenderedLayoutAreas() {
        return renderedLayoutAreas;
    }

    public void addRenderedLayoutArea(LayoutAreaEnum layoutArea) {
        renderedLayoutAreas.add(layoutArea);
    }

    public Set<LayoutAreaEnum> getCustomizedLayoutAreas() {
        return customizedLayoutAreas;
    }

    public void addCustomizedLayoutArea(LayoutAreaEnum layoutArea) {
        customizedLayoutAreas.add(layoutArea);
    }

    public Set<UIModule> getUiModules() {
        return uiModules;
    }

    public void addUiModule(UIModule uiModule) {
        uiModules.add(uiModule);
    }
}
