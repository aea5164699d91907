/*
 * Single-method contract mapping an i0_2 and a ChatContext to an i0_2.
 */
package glide;

import com.bumptech.glide.load.engine.i0_2;

import config.ChatContext;

public interface ResourceTransformer {
   i0_2 transform(i0_2 resource, ChatContext request);
}
