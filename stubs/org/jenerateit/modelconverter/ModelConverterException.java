/*
 * Stand-in for the exception of the generator framework that hosts the converter; that framework
 * is not part of this project.
 */
package org.jenerateit.modelconverter;

public class ModelConverterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ModelConverterException(String message) {
        super(message);
    }

    /**
     * @param modelElement the element at fault, named in the message
     */
    public ModelConverterException(String message, Object modelElement) {
        super(message + ": " + modelElement);
    }
}
