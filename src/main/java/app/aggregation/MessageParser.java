/*
 * Parses one of fourteen protobuf message types from a coded stream, the type being fixed by the
 * index passed at construction. Each case hands all decoding to that message's stream-reading
 * constructor and returns the result as an Object for the caller to cast.
 */
package app.aggregation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.opencensus.proto.stats.v1.Measurement;
import io.opencensus.proto.stats.v1.SumAggregation;
import io.opencensus.proto.stats.v1.Tag;
import io.opencensus.proto.stats.v1.View;
import io.opencensus.proto.trace.v1.AttributeValue;
import io.opencensus.proto.trace.v1.ConstantSampler;
import io.opencensus.proto.trace.v1.ProbabilitySampler;
import io.opencensus.proto.trace.v1.RateLimitingSampler;
import io.opencensus.proto.trace.v1.Span;
import io.opencensus.proto.trace.v1.StackTrace;
import io.opencensus.proto.trace.v1.Status;
import io.opencensus.proto.trace.v1.TraceConfig;
import io.opencensus.proto.trace.v1.TruncatableString;

public final class MessageParser extends AbstractParser {
	// Selects which message type this parser produces.
	public final int index;

	/**
	 * The index is final, so each parser instance always produces the same message type.
	 */
	public MessageParser(int index) {
		this.index = index;
	}

	@Override
	public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		Object message;
		// Indexes 0 through 12 select specific types; any other value, negatives included, falls
		// to the default branch.
		switch (index) {
			case 0:
				message = new Measurement(input, extensionRegistry);
				break;
			case 1:
				message = new SumAggregation(input, extensionRegistry);
				break;
			case 2:
				message = new Tag(input, extensionRegistry);
				break;
			case 3:
				message = new View(input, extensionRegistry);
				break;
			case 4:
				message = new AttributeValue(input, extensionRegistry);
				break;
			case 5:
				message = new ConstantSampler(input, extensionRegistry);
				break;
			case 6:
				message = new io.opencensus.proto.trace.v1.Module(input, extensionRegistry);
				break;
			case 7:
				message = new ProbabilitySampler(input, extensionRegistry);
				break;
			case 8:
				message = new RateLimitingSampler(input, extensionRegistry);
				break;
			case 9:
				message = new Span(input, extensionRegistry);
				break;
			case 10:
				message = new StackTrace(input, extensionRegistry);
				break;
			case 11:
				message = new Status(input, extensionRegistry);
				break;
			case 12:
				message = new TraceConfig(input, extensionRegistry);
				break;
			default:
				// Reached for any index outside 0 to 12, such as 13, 99 or -1, all of which yield
				// a TruncatableString.
				message = new TruncatableString(input, extensionRegistry);
		}
		return message;
	}
}
