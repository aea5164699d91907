/*
 * SAX error handler that stops parsing on both recoverable and fatal errors by rethrowing the
 * parse exception it receives.
 */
package ui;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public final class ThrowingErrorHandler implements ErrorHandler {
    @Override
    public final void error(SAXParseException exception) throws SAXParseException {
        throw exception;
    }

    /**
     * Warnings are dropped, so parsing continues past them.
     */
    @Override
    public final void warning(SAXParseException exception) {
    }

    @Override
    public final void fatalError(SAXParseException exception) throws SAXParseException {
        throw exception;
    }
}
