/*
 * Provides ten shared, stateless shape instances. With no fields and Object's default equals, they
 * can only be told apart by reference, and RECTANGLE.getShapes() yields RECTANGLE twice.
 */
package guide.highlight;

/**
 * 高亮形状类型
 */
public final class ShapeType extends HighlightShape {
    public static final ShapeType CIRCLE = new ShapeType();
    public static final ShapeType RECTANGLE = new ShapeType();
    public static final ShapeType ROUND_RECT = new ShapeType();
    public static final ShapeType OVAL = new ShapeType();
    public static final ShapeType LINE = new ShapeType();
    public static final ShapeType ARROW = new ShapeType();
    public static final ShapeType TRIANGLE = new ShapeType();
    public static final ShapeType STAR = new ShapeType();
    public static final ShapeType HEART = new ShapeType();
    public static final ShapeType DIAMOND = new ShapeType();
}
