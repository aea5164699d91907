/*
 * Parses protobuf messages from a coded input stream, with the message class chosen by an integer
 * fixed when the parser is built. AbstractParser sends its parse entry points to parsePartialFrom.
 * That method passes the stream and extension registry straight into the chosen message's
 * constructor, so each message class reads its own fields. A given instance therefore produces one
 * message type for its whole life, and a different type needs another parser instance.
 */
package app.annotations;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.xds.annotations.v3.Migrate$MigrateAnnotation;
import io.grpc.xds.shaded.xds.annotations.v3.Security$FieldSecurityAnnotation;
import io.grpc.xds.shaded.xds.annotations.v3.Status$FieldStatusAnnotation;
import io.grpc.xds.shaded.xds.annotations.v3.Status$FileStatusAnnotation;
import io.grpc.xds.shaded.xds.annotations.v3.Status$MessageStatusAnnotation;
import io.grpc.xds.shaded.xds.annotations.v3.Status$StatusAnnotation;
import io.grpc.xds.shaded.xds.annotations.v3.Versioning$VersioningAnnotation;

/**
 * The selector is the only state, so one instance can be reused for any number of parses of the
 * same message type.
 */
public final class AnnotationParser extends AbstractParser{
  /**
   * Picks the message class. Each value from 0 through 28 names one class in the switch below, and
   * every other value, negatives included, reaches the default branch.
   */
  public final int messageType;

  public AnnotationParser(int messageType) {
    super();
    this.messageType = messageType;
  }

  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
    // Because messageType is final, every call takes the same branch. For example, a parser built
    // with 11 always returns an ExportMetricsServiceRequest, and one built with 29 or -1 returns a
    // Measure.
    switch (this.messageType) {
      case 0 : return new Migrate$MigrateAnnotation(input, extensionRegistry);
      case 1 : return new Security$FieldSecurityAnnotation(input, extensionRegistry);
      case 2 : return new Status$FieldStatusAnnotation(input, extensionRegistry);
      case 3 : return new Status$FileStatusAnnotation(input, extensionRegistry);
      case 4 : return new Status$MessageStatusAnnotation(input, extensionRegistry);
      case 5 : return new Status$StatusAnnotation(input, extensionRegistry);
      case 6 : return new Versioning$VersioningAnnotation(input, extensionRegistry);
      case 7 : return new io.opencensus.proto.agent.common.v1.LibraryInfo(input, extensionRegistry);
      case 8 : return new io.opencensus.proto.agent.common.v1.Node(input, extensionRegistry);
      case 9 : return new io.opencensus.proto.agent.common.v1.ProcessIdentifier(input, extensionRegistry);
      case 10 : return new io.opencensus.proto.agent.common.v1.ServiceInfo(input, extensionRegistry);
      case 11 : return new io.opencensus.proto.agent.metrics.v1.ExportMetricsServiceRequest(input, extensionRegistry);
      case 12 : return new io.opencensus.proto.agent.metrics.v1.ExportMetricsServiceResponse(input, extensionRegistry);
      case 13 : return new io.opencensus.proto.agent.trace.v1.CurrentLibraryConfig(input, extensionRegistry);
      case 14 : return new io.opencensus.proto.agent.trace.v1.ExportTraceServiceRequest(input, extensionRegistry);
      case 15 : return new io.opencensus.proto.agent.trace.v1.ExportTraceServiceResponse(input, extensionRegistry);
      case 16 : return new io.opencensus.proto.agent.trace.v1.UpdatedLibraryConfig(input, extensionRegistry);
      case 17 : return new io.opencensus.proto.metrics.v1.DistributionValue(input, extensionRegistry);
      case 18 : return new io.opencensus.proto.metrics.v1.LabelKey(input, extensionRegistry);
      case 19 : return new io.opencensus.proto.metrics.v1.LabelValue(input, extensionRegistry);
      case 20 : return new io.opencensus.proto.metrics.v1.Metric(input, extensionRegistry);
      case 21 : return new io.opencensus.proto.metrics.v1.MetricDescriptor(input, extensionRegistry);
      case 22 : return new io.opencensus.proto.metrics.v1.Point(input, extensionRegistry);
      case 23 : return new io.opencensus.proto.metrics.v1.SummaryValue(input, extensionRegistry);
      case 24 : return new io.opencensus.proto.metrics.v1.TimeSeries(input, extensionRegistry);
      case 25 : return new io.opencensus.proto.resource.v1.Resource(input, extensionRegistry);
      case 26 : return new io.opencensus.proto.stats.v1.CountAggregation(input, extensionRegistry);
      case 27 : return new io.opencensus.proto.stats.v1.DistributionAggregation(input, extensionRegistry);
      case 28 : return new io.opencensus.proto.stats.v1.LastValueAggregation(input, extensionRegistry);
      // A selector outside 0 to 28 is not rejected. It lands here, so the method never returns
      // null, and the bytes that follow are read as a Measure.
      default : return new io.opencensus.proto.stats.v1.Measure(input, extensionRegistry);
    }
  }
}
