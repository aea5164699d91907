/*
 * Declares one no-argument callback, restartMarquee, that implementers supply.
 */
package marquee;

public interface MarqueeController {

	void restartMarquee();
}
