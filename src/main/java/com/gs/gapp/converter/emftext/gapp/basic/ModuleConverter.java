/*
 * Base for the converters of parsed modules. It accepts any language Module whatever elements it
 * holds, and leaves the building of the metamodel Module to subclasses. The source and target
 * types share the name Module, so the target is fully qualified.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

/**
 * The base of the converters of parsed modules.
 */
public abstract class ModuleConverter<S extends Module, T extends com.gs.gapp.metamodel.basic.Module> extends AbstractModelElementConverter<S, T> {

    public ModuleConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return originalModelElement instanceof Module;
    }
}
