// Stands in for the ShapeView library (com.hjq.shape, not served): the styleable set of a text colour.
package com.hjq.shape.config;

/** Marks a set of text colour attributes; the layouts carry no custom attributes, so it holds none. */
public interface ITextColorStyleable {
}
