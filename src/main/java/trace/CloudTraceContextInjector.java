/*
 * Writes an X-Cloud-Trace-Context header to a carrier through the given setter, after
 * null-checking spanContext, setter and carrier in that order.
 */
package trace;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import propagation.HeaderFormat;
import propagation.HeaderSetter;

import tracing.DataFormat;
import tracing.HexEncoder;
import tracing.TraceSpanContext;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CloudTraceContextInjector extends HeaderFormat {
   public static final List HEADER_NAMES = Collections.singletonList("X-Cloud-Trace-Context");

   static {
      new DataFormat(DataFormat.DEFAULT);
   }

   @Override
   public void inject(TraceSpanContext spanContext, Object carrier, HeaderSetter setter) {
      Preconditions.checkNotNull(spanContext, "spanContext");
      Preconditions.checkNotNull(setter, "setter");
      Preconditions.checkNotNull(carrier, "carrier");
      char[] traceIdChars = new char[32];
      // Two writeHex calls at offsets 0 and 16 fill the 32-char trace id.
      HexEncoder.writeHex(traceIdChars, 0);
      HexEncoder.writeHex(traceIdChars, 16);
      String cloudTraceId = new String(traceIdChars);
      // The span id is read from eight zero bytes.
      ByteBuffer buffer = ByteBuffer.allocate(8);
      byte[] spanIdBytes = new byte[8];
      buffer.put(spanIdBytes);
      // ByteBuffer reads big-endian and UnsignedLongs prints unsigned, so a value with the top bit
      // set gives positive digits, not a minus sign.
      String decimalSpanId = UnsignedLongs.toString(buffer.getLong(0));
      // Value is trace id, slash, decimal span id, then the fixed ";o=0" suffix.
      setter.put(carrier, "X-Cloud-Trace-Context", cloudTraceId + "/" + decimalSpanId + ";o=0");
   }
}
