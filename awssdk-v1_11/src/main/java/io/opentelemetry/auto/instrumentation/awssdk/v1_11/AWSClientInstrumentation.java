/*
 * Adds a tracing request handler to each com.amazonaws.AmazonWebServiceClient as it is
 * constructed, and gives the agent tooling a description of the classes that handler and its
 * helpers rely on. typeMatcher picks that one class, and only when it declares a requestHandler2s
 * field. transformers attach AWSClientAdvice to the exit of each of its constructors. The advice
 * reads that field and, when no TracingRequestHandler is in it yet, appends one built around the
 * context store that contextStore declares: AmazonWebServiceRequest keys with RequestMeta values.
 * helperClassNames names the helper classes, and getInstrumentationMuzzle lazily builds one cached
 * ReferenceMatcher from those names and a fixed list of class, field and method references.
 */
package io.opentelemetry.auto.instrumentation.awssdk.v1_11;

import static net.bytebuddy.matcher.ElementMatchers.declaresField;
import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;

import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.handlers.RequestHandler2;

import io.opentelemetry.auto.bootstrap.InstrumentationContext;
import io.opentelemetry.auto.tooling.Instrumenter;
import io.opentelemetry.auto.tooling.muzzle.Reference;
import io.opentelemetry.auto.tooling.muzzle.ReferenceMatcher;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Instrumenter.Default subclass that ties the type matcher, helper list, advice mapping, context
 * store declaration and reference list together. Its only state is the cached matcher.
 * typeMatcher, helperClassNames, transformers and contextStore build a new object on every call,
 * so none of them shares state with another call or with the cached matcher.
 */
public final class AWSClientInstrumentation extends Instrumenter.Default {
  /**
   * Holds the ReferenceMatcher that getInstrumentationMuzzle builds, and null means it has not
   * been built yet. Only the field initializer and that synchronized method write it. volatile
   * makes the written reference visible to any thread that reads the field.
   */
  private volatile ReferenceMatcher instrumentationMuzzle = null;

  /**
   * Passes the single name aws-sdk to Instrumenter.Default and does no other setup. The large
   * reference list is not built here but on the first getInstrumentationMuzzle call, so creating
   * this object does not pay for it.
   */
  public AWSClientInstrumentation() {
    super("aws-sdk");
  }

  /**
   * Selects the type to rewrite by its exact name, so subclasses of AmazonWebServiceClient are not
   * matched themselves. They still get the handler, because every subclass constructor must run a
   * constructor of this class first, and that constructor carries the exit advice. The handler is
   * therefore in the list before the subclass constructor body continues.
   */
  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Requiring the requestHandler2s field limits the match to classes that have the field
    // AWSClientAdvice binds through @Advice.FieldValue. A class without it is skipped rather than
    // rewritten with advice that names a field it lacks. The field name here and the one in the
    // advice annotation must stay identical.
    return named("com.amazonaws.AmazonWebServiceClient")
        .and(declaresField(named("requestHandler2s")));
  }

  /**
   * Lists the classes the advice and the handler it installs need when they run. AWSClientAdvice
   * creates a TracingRequestHandler and passes RequestMeta.class, so neither can be dropped. The
   * same array is the first argument of the ReferenceMatcher in getInstrumentationMuzzle, so any
   * change here also changes what that matcher covers.
   */
  @Override
  public String[] helperClassNames() {
    // Each entry is packageName followed by a dot and a simple class name. For example, with
    // packageName equal to io.opentelemetry.auto.instrumentation.awssdk.v1_11, the package the
    // reference list below uses, the first entry becomes
    // io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator. A new array is
    // returned on every call, so a caller that changes it affects only its own copy.
    return new String[] {
      packageName + ".AwsSdkClientDecorator",
      packageName + ".RequestMeta",
      packageName + ".TracingRequestHandler"
    };
  }

  /**
   * Maps one method matcher to one advice class: every constructor of the matched type gets
   * AWSClientAdvice, whatever its parameters. A constructor that delegates to another with
   * this(...) is matched as well, so one object can pass through the exit advice more than once.
   * The duplicate check in addHandler absorbs that.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // The advice is named by a string. Class.getName of a nested class joins the outer and inner
    // names with a dollar sign, so this value equals AWSClientAdvice.class.getName(). If the
    // nested class is renamed or moved without changing this string, the map points at a class
    // name that no longer exists.
    return Collections.singletonMap(
        isConstructor(), AWSClientInstrumentation.class.getName() + "$AWSClientAdvice");
  }

  /**
   * Declares the one context store this instrumentation uses, with AmazonWebServiceRequest keys
   * and values of the helper type RequestMeta. AWSClientAdvice calls InstrumentationContext.get
   * with exactly this pair of classes. The declaration here and that call must therefore change
   * together, or the advice would ask for a store that is not declared.
   */
  @Override
  public Map<String, String> contextStore() {
    // Both sides are class names given as strings. The value is built from packageName the same
    // way as the helper names, so it has to name a class listed in helperClassNames, which
    // RequestMeta is.
    return Collections.singletonMap(
        "com.amazonaws.AmazonWebServiceRequest", packageName + ".RequestMeta");
  }

  /**
   * Returns the ReferenceMatcher for this instrumentation and builds it only on the first call.
   * Because the whole method is synchronized on the instance, threads that call it before the
   * field is set wait, and only one of them builds the matcher. The references cover several kinds
   * of class. There are AWS SDK types such as RequestHandler2, Request, Response, HttpResponse and
   * HandlerContextKey, and OpenTelemetry types such as Span, Scope, Tracer and TracerProvider.
   * There are agent types such as ContextStore, InstrumentationContext, ClientDecorator and
   * HttpClientDecorator, and the helper classes themselves with fields such as decorate, TRACER
   * and SPAN_SCOPE_PAIR_CONTEXT_KEY. Nothing derives these entries, so each new use has to be
   * added here by hand.
   */
  @Override
  protected synchronized ReferenceMatcher getInstrumentationMuzzle() {
    // Built once and cached for later checks
    if (null == instrumentationMuzzle) {
    instrumentationMuzzle = new ReferenceMatcher(
        helperClassNames(),
        new Reference[] {
        new Reference.Builder("com.amazonaws.handlers.RequestHandler2")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 41)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 41)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.trace.Span")
            .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 88)
            .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 93)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 56)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 62)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 63)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 64)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 65)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 70)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 71)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 72)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 73)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 74)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 85)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 87)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 53)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 54)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 67)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 68)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 69)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 70)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 80)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 81)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 82)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 83)
            .withFlag(Reference.Flag.INTERFACE)
            .withFlag(Reference.Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 74),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 72),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 73),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 62),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 63),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 64),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 65),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 70),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 71),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 85)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "setAttribute",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 70),
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 83)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "end",
                Type.getType("V"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.amazonaws.AmazonWebServiceRequest")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 49)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 59)
            .withSource(
                "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                    86)
            .withFlag(Reference.Flag.PUBLIC)
            .build(),
        new Reference.Builder("io.opentelemetry.auto.bootstrap.ContextStore")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 40)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 42)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 67)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 68)
            .withSource(
                "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                    88)
            .withFlag(Reference.Flag.INTERFACE)
            .withFlag(Reference.Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 68)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build(),
        new Reference.Builder("io.opentelemetry.context.ContextUtils")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58),
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "withScopedContext",
                Type.getType("Lio/opentelemetry/context/Scope;"),
                new Type[] {Type.getType("Lio/grpc/Context;")})
            .build(),
        new Reference.Builder("com.amazonaws.Request")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 48)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 49)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 58)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 59)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 65)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 106)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 111)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 121)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 54)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 55)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 63)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 65)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 76)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 78)
            .withFlag(Reference.Flag.INTERFACE)
            .withFlag(Reference.Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 63),
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 76)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getHandlerContext",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lcom/amazonaws/handlers/HandlerContextKey;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 106)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getHttpMethod",
                Type.getType("Lcom/amazonaws/http/HttpMethodName;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 121)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getHeaders",
                Type.getType("Ljava/util/Map;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 65),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 111)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getEndpoint",
                Type.getType("Ljava/net/URI;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 48),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 58)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getServiceName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 55),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 65),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 78),
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "addHandlerContext",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/amazonaws/handlers/HandlerContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 49),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 59)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getOriginalRequest",
                Type.getType("Lcom/amazonaws/AmazonWebServiceRequest;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.grpc.Context")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
            .withFlag(Reference.Flag.PUBLIC)
            .build(),
        new Reference.Builder("io.opentelemetry.context.Scope")
            .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 89)
            .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 97)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
            .withFlag(Reference.Flag.INTERFACE)
            .withFlag(Reference.Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.api.SpanWithScope", 97)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "close",
                Type.getType("V"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.amazonaws.http.HttpResponse")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 116)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 126)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 116)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getStatusCode",
                Type.getType("I"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 126)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getHeaders",
                Type.getType("Ljava/util/Map;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice", 86)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 70)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 71)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 72)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 73)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 74)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 26)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 36)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 40)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 44)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 48)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 52)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 56)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 60)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 64)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 68)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 72)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 84)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 85)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 86)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 87)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 93)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 55)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 63)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 65)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 76)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 78)
            .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 26),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 76),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 55),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 63),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 65),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 78)
            }, new Reference.Flag[] {
                    Reference.Flag.PACKAGE_OR_HIGHER,
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.STATIC
            }, "SPAN_SCOPE_PAIR_CONTEXT_KEY", Type.getType("Lcom/amazonaws/handlers/HandlerContextKey;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 36),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 84),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 93),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 40)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "bucketName", Type.getType("Ljava/lang/String;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 52),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 93),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 56),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 85)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "queueName", Type.getType("Ljava/lang/String;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 44),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 93),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 48),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 84)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "queueUrl", Type.getType("Ljava/lang/String;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 60),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 86),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 93),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 64)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "streamName", Type.getType("Ljava/lang/String;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 72),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 87),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 93),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 68)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "tableName", Type.getType("Ljava/lang/String;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 70)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getBucketName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 72)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getQueueName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 71)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getQueueUrl",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 74)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getTableName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 73)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getStreamName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 34)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 35)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 40)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 50)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 67)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 68)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 91)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 92)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 94)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 98)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 99)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 101)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 42)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 53)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 54)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 68)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 69)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 81)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 82)
            .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 67),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 68),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 40)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "contextStore", Type.getType("Lio/opentelemetry/auto/bootstrap/ContextStore;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 34),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 91),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 92),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 94)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "serviceNames", Type.getType("Ljava/util/Map;"))
            .withField(new Reference.Source[] {
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 35),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 98),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 99),
                    new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 101)
            }, new Reference.Flag[] {
                    Reference.Flag.PRIVATE_OR_HIGHER,
                    Reference.Flag.NON_STATIC
            }, "operationNames", Type.getType("Ljava/util/Map;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 42)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/opentelemetry/auto/bootstrap/ContextStore;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 68)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onResponse",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;"), Type.getType("Lcom/amazonaws/Response;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getOrCreateSpan",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/trace/Tracer;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "responseHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/amazonaws/Response;"), Type.getType("Ljava/lang/String;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "status",
                Type.getType("Ljava/lang/Integer;"),
                new Type[] {Type.getType("Lcom/amazonaws/Response;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "url",
                Type.getType("Ljava/net/URI;"),
                new Type[] {Type.getType("Lcom/amazonaws/Request;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "method",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/amazonaws/Request;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 69),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 82)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "beforeFinish",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30),
                  new Reference.Source(
                           "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 54)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onRequest",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;"), Type.getType("Lcom/amazonaws/Request;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "spanNameForRequest",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/amazonaws/Request;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 50)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "remapOperationName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Class;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 53)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "afterStart",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 50)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "remapServiceName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
                },
                new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "requestHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/amazonaws/Request;"), Type.getType("Ljava/lang/String;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 81)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onError",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;"), Type.getType("Ljava/lang/Throwable;")})
            .build(),
        new Reference.Builder("com.amazonaws.http.HttpMethodName")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 106)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 106)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.trace.TracerProvider")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36)
            .withFlag(Reference.Flag.INTERFACE)
            .withFlag(Reference.Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "get",
                Type.getType("Lio/opentelemetry/trace/Tracer;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build(),
        new Reference.Builder(
            "io.opentelemetry.auto.bootstrap.instrumentation.decorator.ClientDecorator")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "currentContextWith",
                Type.getType("Lio/grpc/Context;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;")})
            .build(),
        new Reference.Builder("com.amazonaws.Response")
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 30)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 83)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 84)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 116)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 126)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 68)
          .withFlag(Reference.Flag.PUBLIC)
          .withFlag(Reference.Flag.NON_INTERFACE)
          .withMethod(
              new Reference.Source[] {
                new Reference.Source(
                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 84),
                new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 83)
              },
              new Reference.Flag[] {
                Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
              },
              "getAwsResponse",
              Type.getType("Ljava/lang/Object;"),
              new Type[] {})
          .withMethod(
              new Reference.Source[] {
                new Reference.Source(
                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 126),
                  new Reference.Source(
                        "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 116)
              },
              new Reference.Flag[] {
                Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
              },
              "getHttpResponse",
              Type.getType("Lcom/amazonaws/http/HttpResponse;"),
              new Type[] {})
          .build(),
        new Reference.Builder("io.opentelemetry.auto.bootstrap.InstrumentationContext")
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice", 88)
          .withFlag(Reference.Flag.PUBLIC)
          .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                    new Reference.Source[] {
                            new Reference.Source(
                                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice", 88)
                    },
                    new Reference.Flag[] {
                            Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                    },
                    "get",
                    Type.getType("Lio/opentelemetry/auto/bootstrap/ContextStore;"),
                    new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/Class;")})
            .build(),
        new Reference.Builder("com.amazonaws.AmazonWebServiceResponse")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 85)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                 new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 85)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getRequestId",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build(),
        new Reference.Builder(
            "io.opentelemetry.auto.bootstrap.instrumentation.decorator.HttpClientDecorator")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 39)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 56)
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 87)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 39)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 56)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onRequest",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;"), Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AwsSdkClientDecorator", 87)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onResponse",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/trace/Span;"), Type.getType("Ljava/lang/Object;")})
            .build(),
        new Reference.Builder("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler")
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 42)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 53)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 54)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 68)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 69)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 81)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 82)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice", 88)
          .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
          .withFlag(Reference.Flag.NON_INTERFACE)
          .withField(new Reference.Source[] {
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36)
          }, new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER,
                  Reference.Flag.STATIC
          }, "TRACER", Type.getType("Lio/opentelemetry/trace/Tracer;"))
          .withField(new Reference.Source[] {
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 54),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 42),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 81),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 53),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 69),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 68),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 82)
          }, new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER,
                  Reference.Flag.NON_STATIC
          }, "decorate", Type.getType("Lio/opentelemetry/auto/instrumentation/awssdk/v1_11/AwsSdkClientDecorator;"))
          .withMethod(
                  new Reference.Source[] {
                          new Reference.Source(
                                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice", 88)
                  },
                  new Reference.Flag[] {
                          Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[] {Type.getType("Lio/opentelemetry/auto/bootstrap/ContextStore;")})
          .build(),
        new Reference.Builder("io.opentelemetry.OpenTelemetry")
            .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36)
            .withFlag(Reference.Flag.PUBLIC)
            .withFlag(Reference.Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                    "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36),
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "getTracerProvider",
                Type.getType("Lio/opentelemetry/trace/TracerProvider;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.auto.instrumentation.api.SpanWithScope")
          .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 88)
          .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 89)
          .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 93)
          .withSource("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 97)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 66)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 67)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 79)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 80)
          .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
          .withFlag(Reference.Flag.PUBLIC)
          .withFlag(Reference.Flag.NON_INTERFACE)
          .withField(new Reference.Source[] {
                  new Reference.Source("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 89),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 97)
          }, new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER,
                  Reference.Flag.NON_STATIC
          }, "scope", Type.getType("Lio/opentelemetry/context/Scope;"))
          .withField(new Reference.Source[] {
                  new Reference.Source("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 93),
                  new Reference.Source("io.opentelemetry.auto.instrumentation.api.SpanWithScope", 88)
          }, new Reference.Flag[] {
                  Reference.Flag.PRIVATE_OR_HIGHER,
                  Reference.Flag.NON_STATIC
          }, "span", Type.getType("Lio/opentelemetry/trace/Span;"))
          .withMethod(
                  new Reference.Source[] {
                          new Reference.Source(
                                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 67),
                          new Reference.Source(
                                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 80)
                  },
                  new Reference.Flag[] {
                          Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                  },
                  "getSpan",
                  Type.getType("Lio/opentelemetry/trace/Span;"),
                  new Type[] {})
          .withMethod(
                  new Reference.Source[] {
                          new Reference.Source(
                                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 66),
                          new Reference.Source(
                                  "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 79)
                  },
                  new Reference.Flag[] {
                          Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                  },
                  "closeScope",
                  Type.getType("V"),
                  new Type[] {})
          .withMethod(
                  new Reference.Source[] {
                          new Reference.Source(
                        "io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 58),
                  },
                  new Reference.Flag[] {
                          Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[] {Type.getType("Lio/opentelemetry/trace/Span;"), Type.getType("Lio/opentelemetry/context/Scope;")})
          .build(),
        new Reference.Builder("com.amazonaws.handlers.HandlerContextKey")
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 26)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 55)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 63)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 65)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 76)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 78)
          .withFlag(Reference.Flag.PUBLIC)
          .withFlag(Reference.Flag.NON_INTERFACE)
          .withMethod(
                  new Reference.Source[] {
                          new Reference.Source(
                        "io.opentelemetry.auto.instrumentation.awssdk.v1_11.RequestMeta", 26),
                  },
                  new Reference.Flag[] {
                          Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[] {Type.getType("Ljava/lang/String;")})
          .build(),
        new Reference.Builder("io.opentelemetry.trace.Tracer")
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 36)
          .withSource("io.opentelemetry.auto.instrumentation.awssdk.v1_11.TracingRequestHandler", 52)
          .withFlag(Reference.Flag.PUBLIC)
          .build()
        });
    }
    // Every call after the first returns this same cached matcher, because the null check skips
    // the build once the field is set. The reference list never varies between calls, so one
    // instance serves every caller.
    return instrumentationMuzzle;
  }

  /**
   * Holds the advice code that is applied to the matched constructors. It has one static method
   * and no fields, so rewritten constructors share nothing through this class. All state the
   * advice touches lives in the client's own handler list.
   */
  public static class AWSClientAdvice {
    /**
     * Runs when a matched constructor returns normally, by which point requestHandler2s has been
     * set by that constructor. suppress = Throwable.class catches and drops any exception this
     * method throws, so the client constructor still completes. For example, an
     * UnsupportedOperationException from add on an unmodifiable list, or a NullPointerException
     * when the field is null, leaves the client without the tracing handler instead of failing its
     * construction. The list is the field's current object, so changes to it are seen by the
     * client.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void addHandler(
        @Advice.FieldValue("requestHandler2s") final List<RequestHandler2> handlers) {
      // Starts false and turns true only when a TracingRequestHandler is already in the list, for
      // example one added by an earlier constructor exit for the same object in a this(...)
      // delegation chain.
      boolean hasAgentHandler = false;
      // Scans the client's list. An empty list runs no iterations and leaves the flag false, so a
      // handler is added. Trace: [h1] with one other handler gives false, so the list becomes [h1,
      // TracingRequestHandler]. A second exit for the same client scans that list, finds the
      // tracing handler and adds nothing.
      for (final RequestHandler2 handler : handlers) {
        // instanceof matches TracingRequestHandler and any subclass of it, and it passes over
        // every other RequestHandler2 the client already has, whatever its type.
        if (handler instanceof TracingRequestHandler) {
          // One match is enough to skip the add, so the flag is set and the scan can end.
          hasAgentHandler = true;
          // break stops at the first tracing handler without visiting the rest of the list, which
          // cannot change the result once the flag is true.
          break;
        }
      }
      // Adding only when the flag is still false keeps this advice from putting a second tracing
      // handler into the same list, however many constructor exits run for one client object.
      if (!hasAgentHandler) {
        // The new handler goes to the end of the list, after every handler present when the
        // constructor returns. Each added handler gets the store that InstrumentationContext.get
        // returns for AmazonWebServiceRequest keys and RequestMeta values, the same pair
        // contextStore declares. A separate TracingRequestHandler object is created for each
        // client that reaches this line.
        handlers.add(
            new TracingRequestHandler(
                InstrumentationContext.get(AmazonWebServiceRequest.class, RequestMeta.class)));
      }
    }
  }
}
