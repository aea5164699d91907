/*
 * Parses protobuf bytes into one of many message classes, chosen by an integer fixed when the
 * parser is built. A single AbstractParser subclass serves load-balancing, reflection, xDS core,
 * ORCA, matcher and expression messages. Each instance dispatches parsePartialFrom on messageType
 * to the matching message constructor, which reads the stream directly. The parseFrom family
 * inherited from AbstractParser calls parsePartialFrom and then checks that the result is
 * initialized.
 */
package app.lb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.lb.v1.InitialLoadBalanceResponse;
import io.grpc.lb.v1.LoadBalanceRequest;
import io.grpc.lb.v1.LoadBalanceResponse;
import io.grpc.lb.v1.Server;
import io.grpc.lb.v1.ServerList;
import io.grpc.reflection.v1alpha.ErrorResponse;
import io.grpc.reflection.v1alpha.ExtensionNumberResponse;
import io.grpc.reflection.v1alpha.ExtensionRequest;
import io.grpc.reflection.v1alpha.FileDescriptorResponse;
import io.grpc.reflection.v1alpha.ListServiceResponse;
import io.grpc.reflection.v1alpha.ServerReflectionRequest;
import io.grpc.reflection.v1alpha.ServerReflectionResponse;
import io.grpc.reflection.v1alpha.ServiceResponse;
import io.grpc.xds.shaded.com.github.udpa.udpa.type.v1.TypedStruct;
import io.grpc.xds.shaded.com.github.xds.core.v3.Authority;
import io.grpc.xds.shaded.com.github.xds.core.v3.CollectionEntry;
import io.grpc.xds.shaded.com.github.xds.core.v3.ContextParams;
import io.grpc.xds.shaded.com.github.xds.core.v3.ResourceLocator;
import io.grpc.xds.shaded.com.github.xds.core.v3.ResourceName;
import io.grpc.xds.shaded.com.github.xds.core.v3.TypedExtensionConfig;
import io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport;
import io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest;
import io.grpc.xds.shaded.com.github.xds.type.matcher.v3.ListStringMatcher;
import io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher;
import io.grpc.xds.shaded.com.github.xds.type.matcher.v3.RegexMatcher;
import io.grpc.xds.shaded.com.github.xds.type.matcher.v3.StringMatcher;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Constant;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Decl;

/**
 * Because messageType is final, one instance always produces the same message class. Separate
 * instances are needed for different types.
 */
public final class LoadBalanceParser extends AbstractParser {
    // Index of the message type this parser produces.
    public final int messageType;

    /**
     * The value is not range-checked. Numbers outside 0 to 28, including negatives, reach the
     * default branch, so they yield a Decl instead of failing.
     */
    public LoadBalanceParser(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The mapping is positional. For example, messageType 20 yields an OrcaLoadReport, 4
        // yields a ServerList, and 42 falls to Decl.
        switch (messageType) {
            case 0:
                return new InitialLoadBalanceResponse(input, extensionRegistry);
            case 1:
                return new LoadBalanceRequest(input, extensionRegistry);
            case 2:
                return new LoadBalanceResponse(input, extensionRegistry);
            case 3:
                return new Server(input, extensionRegistry);
            case 4:
                return new ServerList(input, extensionRegistry);
            case 5:
                return new ErrorResponse(input, extensionRegistry);
            case 6:
                return new ExtensionNumberResponse(input, extensionRegistry);
            case 7:
                return new ExtensionRequest(input, extensionRegistry);
            case 8:
                return new FileDescriptorResponse(input, extensionRegistry);
            case 9:
                return new ListServiceResponse(input, extensionRegistry);
            case 10:
                return new ServerReflectionRequest(input, extensionRegistry);
            case 11:
                return new ServerReflectionResponse(input, extensionRegistry);
            case 12:
                return new ServiceResponse(input, extensionRegistry);
            case 13:
                // This TypedStruct comes from the udpa type package. Case 26 builds a different
                // TypedStruct class from the xds type package, which is why that branch spells out
                // its full name.
                return new TypedStruct(input, extensionRegistry);
            case 14:
                return new Authority(input, extensionRegistry);
            case 15:
                return new CollectionEntry(input, extensionRegistry);
            case 16:
                return new ContextParams(input, extensionRegistry);
            case 17:
                return new ResourceLocator(input, extensionRegistry);
            case 18:
                return new ResourceName(input, extensionRegistry);
            case 19:
                return new TypedExtensionConfig(input, extensionRegistry);
            case 20:
                return new OrcaLoadReport(input, extensionRegistry);
            case 21:
                return new OrcaLoadReportRequest(input, extensionRegistry);
            case 22:
                return new ListStringMatcher(input, extensionRegistry);
            case 23:
                return new Matcher(input, extensionRegistry);
            case 24:
                return new RegexMatcher(input, extensionRegistry);
            case 25:
                return new StringMatcher(input, extensionRegistry);
            case 26:
                // Named in full because the imported TypedStruct in case 13 is another class with
                // the same simple name.
                return new io.grpc.xds.shaded.com.github.xds.type.v3.TypedStruct(input, extensionRegistry);
            case 27:
                return new CheckedExpr(input, extensionRegistry);
            case 28:
                return new Constant(input, extensionRegistry);
            default:
                // Catches every value not listed above, not just 29, so a caller passing a wrong
                // index gets a Decl parse attempt instead of an error.
                return new Decl(input, extensionRegistry);
        }
    }
}
