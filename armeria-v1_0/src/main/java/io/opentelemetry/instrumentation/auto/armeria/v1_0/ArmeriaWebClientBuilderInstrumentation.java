/*
 * Rewrites Armeria's WebClientBuilder at load time through ByteBuddy advice. Calls to
 * decorator(Function) with any function other than ArmeriaDecorators.CLIENT_DECORATOR are skipped,
 * while build() first calls decorator with that very field. Both advices read the same static
 * field, and the identity check in the skip advice lets the build-time registration pass through.
 * The muzzle matcher lists every class, method and field that the advice and its helper classes
 * use from Armeria and OpenTelemetry, so the agent can check a target class path against those
 * expectations before it applies the transformation.
 */
package io.opentelemetry.instrumentation.auto.armeria.v1_0;

import static net.bytebuddy.jar.asm.Type.getType;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import com.linecorp.armeria.client.WebClientBuilder;

import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.ReferenceMatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.Argument;
import net.bytebuddy.asm.Advice.Enter;
import net.bytebuddy.asm.Advice.OnMethodEnter;
import net.bytebuddy.asm.Advice.OnMethodExit;
import net.bytebuddy.asm.Advice.Return;
import net.bytebuddy.asm.Advice.This;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Adds the agent's client decorator to every WebClient when it is built, and suppresses
 * registration of any other decorator through decorator(Function).
 */
public class ArmeriaWebClientBuilderInstrumentation extends AbstractArmeriaInstrumentation {

  /**
   * Selects the one type whose bytecode is rewritten, the match being by exact binary name.
   * ByteBuddy's named matcher compares the full class name only, so subclasses of WebClientBuilder
   * and similarly named classes in other packages are not matched by this method itself.
   */
  @Override
  public ElementMatcher<? super TypeDescription> typeMatcher() {
    // The name is given as a string instead of WebClientBuilder.class, so matching compares type
    // descriptions by name and needs no Class object for this match.
    return named("com.linecorp.armeria.client.WebClientBuilder");
  }

  /**
   * Maps each method matcher to the advice class applied to the methods it selects. Both matchers
   * run against the type picked by typeMatcher, so they only ever see WebClientBuilder's own
   * declared methods. Each value is the binary name of a nested advice class, which the
   * instrumentation machinery resolves by name when it weaves the advice.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // A plain HashMap is enough because the map is built fresh on each call and only read
    // afterwards. The key type is narrowed to ElementMatcher<MethodDescription> so the chained
    // junction matchers below can be stored without casts.
    Map<ElementMatcher<MethodDescription>, String> transformers = new HashMap<>();

    // Only the public decorator overload whose first parameter is exactly
    // java.util.function.Function gets SuppressDecoratorAdvice. takesArgument(0, Function.class)
    // compares the erased parameter type, so overloads whose first parameter has another type stay
    // untouched and can still register decorators. isMethod() leaves out constructors, which share
    // nothing with this name anyway but keeps the matcher to ordinary methods.
    transformers.put(
        isMethod()
            .and(isPublic())
            .and(
                named("decorator")
                    .and(takesArgument(0, Function.class))),
        SuppressDecoratorAdvice.class.getName());

    // Every public method named build gets BuildAdvice, whatever its parameters. BuildAdvice runs
    // before the original body, so the agent's decorator is registered on the builder by the time
    // the original build code reads its decorators.
    transformers.put(
        isMethod()
            .and(isPublic())
            .and(
                named("build")),
        BuildAdvice.class.getName());

    // The returned map holds exactly two entries, one per advice class. Adding a transformation
    // means adding a matcher here and listing any new outside types the advice touches in
    // getInstrumentationMuzzle.
    return transformers;
  }

  /**
   * Caches the reference matcher after its first construction. The field is volatile so a thread
   * that sees a non-null value also sees the fully built ReferenceMatcher and its reference array.
   * It starts as null, which getInstrumentationMuzzle treats as "not built yet".
   */
  private volatile ReferenceMatcher instrumentationMuzzle = null;

  /**
   * Returns the muzzle ReferenceMatcher for this instrumentation, building it lazily on the first
   * call. The method is synchronized, so concurrent first calls build only one matcher, and later
   * calls return the cached instance. Each Reference below names a class and records the helper or
   * advice class that uses it (withSource), flags describing what the class must be (interface or
   * not, visibility), and the methods and fields with their JVM descriptors. The ReferenceMatcher
   * is also given helperClassNames(), so it knows which named classes belong to the agent.
   */
  @Override
  @SuppressWarnings("GuardedBy")
  protected synchronized ReferenceMatcher getInstrumentationMuzzle() {
    // The null check and the assignment both run under the method's lock, so no second check is
    // needed. The volatile field makes the published value visible to readers outside the lock.
    if (null == instrumentationMuzzle) {
      instrumentationMuzzle =
          new ReferenceMatcher(
              helperClassNames(),
              new Reference[] {
              new Reference.Builder("io.opentelemetry.trace.Span")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      77)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      80)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      84)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      81)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      66)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      68)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      72)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      85)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      89)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      74)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      73)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            68),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            74)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "isRecording",
                      getType("Z"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.SessionProtocol")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      71)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            71)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "toString",
                      getType("Ljava/lang/String;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.WebClientBuilder")
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                      79)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                            79)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "decorator",
                      getType("Lcom/linecorp/armeria/client/WebClientBuilder;"),
                      new Type[] {getType("Ljava/util/function/Function;")})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      110)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      115)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      53)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      120)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            115),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            120)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "serverTracer",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            110)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            110)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "apply",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService;"),
                      new Type[] {getType("Lcom/linecorp/armeria/server/HttpService;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            53)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;")
                      })
                  .build(),
              new Reference.Builder("io.grpc.Context")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      30)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.RequestHeaders")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      108)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      91)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      53)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            108),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            91),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            53)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "get",
                      getType("Ljava/lang/String;"),
                      new Type[] {getType("Ljava/lang/CharSequence;")})
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.Request")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.logging.RequestLog")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      79)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      76)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      80)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      75)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      78)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      82)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      58)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      96)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      70)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      30)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "requestStartTimeMicros",
                      getType("J"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            79),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            75)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "responseDurationNanos",
                      getType("J"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            76),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            80),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            78),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            82)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "responseCause",
                      getType("Ljava/lang/Throwable;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            48),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            96),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            58)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "responseHeaders",
                      getType("Lcom/linecorp/armeria/common/ResponseHeaders;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      97)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      53)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      120)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      97)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            97),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER,
                        Reference.Flag.PACKAGE_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "$SwitchMap$com$linecorp$armeria$server$RoutePathType",
                      getType("[I"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.ClientRequestContext")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      71)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      69)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      43)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      77)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      53)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      38)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      73)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "remoteAddress",
                      getType("Ljava/net/SocketAddress;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            38)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "method",
                      getType("Lcom/linecorp/armeria/common/HttpMethod;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            77)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "addAdditionalRequestHeader",
                      getType("V"),
                      new Type[] {
                        getType("Ljava/lang/CharSequence;"), getType("Ljava/lang/Object;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            69)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "log",
                      getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            43),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            53)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "request",
                      getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      84)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      81)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      120)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      60)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      110)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      35)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      65)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      39)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      72)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      44)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      76)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            84),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            81),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            72),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            60)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "serverTracer",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            90)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "unwrap",
                      getType("Lcom/linecorp/armeria/common/util/Unwrappable;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            35)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "serve",
                      getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                        getType("Lcom/linecorp/armeria/common/HttpRequest;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            65)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "route",
                      getType("Ljava/lang/String;"),
                      new Type[] {getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            35)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/HttpService;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            120)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/HttpService;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "newDecorator",
                      getType("Ljava/util/function/Function;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            39),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            44)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "newDecorator",
                      getType("Ljava/util/function/Function;"),
                      new Type[] {
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      71)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      63)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      73)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            71),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "INSTANCE",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            63)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "access$000",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            71)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "set",
                      getType("V"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                        getType("Ljava/lang/String;"),
                        getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.logging.RequestLogProperty")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      70)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "REQUEST_START_TIME",
                      getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpStatus")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      96)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            48),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            96)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "code",
                      getType("I"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.SimpleDecoratingHttpService")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      59)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            59)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {getType("Lcom/linecorp/armeria/server/HttpService;")})
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.Client")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            86)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "execute",
                      getType("Lcom/linecorp/armeria/common/Response;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                        getType("Lcom/linecorp/armeria/common/Request;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      110)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      35)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      115)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      84)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      81)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      39)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      72)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      53)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      120)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      44)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      60)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      30)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "getServerContext",
                      getType("Lio/grpc/Context;"),
                      new Type[] {getType("Ljava/lang/Void;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "requestHeader",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                        getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            44)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {getType("Lio/opentelemetry/trace/Tracer;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "method",
                      getType("Ljava/lang/String;"),
                      new Type[] {getType("Lcom/linecorp/armeria/common/HttpRequest;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "peerPort",
                      getType("Ljava/lang/Integer;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "attachServerContext",
                      getType("V"),
                      new Type[] {getType("Lio/grpc/Context;"), getType("Ljava/lang/Void;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "url",
                      getType("Ljava/net/URI;"),
                      new Type[] {getType("Lcom/linecorp/armeria/common/HttpRequest;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "peerHostIP",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            72)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "startSpan",
                      getType("Lio/opentelemetry/trace/Span;"),
                      new Type[] {
                        getType("Ljava/lang/Object;"),
                        getType("Ljava/lang/Object;"),
                        getType("Ljava/lang/String;"),
                        getType("J")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            84)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "end",
                      getType("V"),
                      new Type[] {
                        getType("Lio/opentelemetry/trace/Span;"),
                        getType("Ljava/lang/Object;"),
                        getType("J")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "responseStatus",
                      getType("I"),
                      new Type[] {getType("Lcom/linecorp/armeria/common/logging/RequestLog;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            39)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            81)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "endExceptionally",
                      getType("V"),
                      new Type[] {
                        getType("Lio/opentelemetry/trace/Span;"),
                        getType("Ljava/lang/Throwable;"),
                        getType("Ljava/lang/Object;"),
                        getType("J")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "flavor",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                        getType("Lcom/linecorp/armeria/common/HttpRequest;")
                      })
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.HttpService")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      110)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      35)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      120)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      59)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.SimpleDecoratingHttpClient")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      56)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            56)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {getType("Lcom/linecorp/armeria/client/HttpClient;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      30)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {getType("Lio/opentelemetry/trace/Tracer;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.api.tracer.utils.NetPeerUtils")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      73)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "setNetPeer",
                      getType("V"),
                      new Type[] {
                        getType("Lio/opentelemetry/trace/Span;"),
                        getType("Ljava/net/InetSocketAddress;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      36)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      33)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            36)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {getType("Lio/opentelemetry/trace/Tracer;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpResponse")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      35)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.ServiceConfig")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      95)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            95)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "route",
                      getType("Lcom/linecorp/armeria/server/Route;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.logging.RequestLogAccess")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      70)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      70)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      69)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      75)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      76)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "ensureAvailable",
                      getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            70),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            76)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "whenComplete",
                      getType("Ljava/util/concurrent/CompletableFuture;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$1")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      100)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      50)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      37)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      42)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.ServiceRequestContext")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      95)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      35)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      65)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      71)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      51)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      70)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      75)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      61)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      30)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            51),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "remoteAddress",
                      getType("Ljava/net/SocketAddress;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            71)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "sessionProtocol",
                      getType("Lcom/linecorp/armeria/common/SessionProtocol;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            95)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "config",
                      getType("Lcom/linecorp/armeria/server/ServiceConfig;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            75)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "log",
                      getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      85)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      91)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      87)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      89)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            85),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            91),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            87),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            89)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "close",
                      getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.Response")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.trace.TracingContextUtils")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      89)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            89)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "currentContextWith",
                      getType("Lio/opentelemetry/context/Scope;"),
                      new Type[] {getType("Lio/opentelemetry/trace/Span;")})
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.Service")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            90)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "serve",
                      getType("Lcom/linecorp/armeria/common/Response;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                        getType("Lcom/linecorp/armeria/common/Request;")
                      })
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.Route")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      95)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      96)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      97)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "pathType",
                      getType("Lcom/linecorp/armeria/server/RoutePathType;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            96)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "paths",
                      getType("Ljava/util/List;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpMethod")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      66)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      38)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            66),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            86),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            38)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "name",
                      getType("Ljava/lang/String;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators")
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                      79)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$SuppressDecoratorAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 33)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            30),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                            79),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$SuppressDecoratorAdvice",
                            62)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER,
                        Reference.Flag.PACKAGE_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "CLIENT_DECORATOR",
                      getType("Ljava/util/function/Function;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "SERVER_DECORATOR",
                      getType("Ljava/util/function/Function;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.util.Unwrappable")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      77)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      80)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      100)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      50)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      85)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      57)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      66)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      37)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      42)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      95)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "requestHeader",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                        getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            85)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "startScope",
                      getType("Lio/opentelemetry/context/Scope;"),
                      new Type[] {getType("Lio/opentelemetry/trace/Span;"),
                        getType("Ljava/lang/Object;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "responseHeader",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                        getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "url",
                      getType("Ljava/net/URI;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/ClientRequestContext;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "status",
                      getType("Ljava/lang/Integer;"),
                      new Type[] {getType("Lcom/linecorp/armeria/common/logging/RequestLog;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "method",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/ClientRequestContext;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {getType("Lio/opentelemetry/trace/Tracer;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            66)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "startSpan",
                      getType("Lio/opentelemetry/trace/Span;"),
                      new Type[] {
                        getType("Ljava/lang/Object;"),
                        getType("J")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            77)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "endExceptionally",
                      getType("V"),
                      new Type[] {
                        getType("Lio/opentelemetry/trace/Span;"),
                        getType("Ljava/lang/Object;"),
                        getType("Ljava/lang/Throwable;"),
                        getType("J")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            80)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "end",
                      getType("V"),
                      new Type[] {
                        getType("Lio/opentelemetry/trace/Span;"),
                        getType("Ljava/lang/Object;"),
                        getType("J")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            37)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpRequest")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      108)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      91)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      35)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      66)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      81)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      102)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      43)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      53)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      30)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            81),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "uri",
                      getType("Ljava/net/URI;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            66),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            86)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "method",
                      getType("Lcom/linecorp/armeria/common/HttpMethod;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            108),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            91),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            53)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "headers",
                      getType("Lcom/linecorp/armeria/common/RequestHeaders;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      77)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      80)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      100)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      66)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      70)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      85)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      57)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            77),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            80),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            66),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            85),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            57)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "clientTracer",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "newDecorator",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$Decorator;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            86)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "unwrap",
                      getType("Lcom/linecorp/armeria/common/util/Unwrappable;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/HttpClient;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "execute",
                      getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                        getType("Lcom/linecorp/armeria/common/HttpRequest;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            100)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/client/HttpClient;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      102)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      104)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      76)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            102),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            104)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "INSTANCE",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            76)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "access$000",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            102)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "get",
                      getType("Ljava/lang/String;"),
                      new Type[] {
                        getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                        getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            104)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.HttpClient")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      100)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      56)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.ResponseHeaders")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      96)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      58)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            58)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "get",
                      getType("Ljava/lang/String;"),
                      new Type[] {getType("Ljava/lang/CharSequence;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            48),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            96)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "status",
                      getType("Lcom/linecorp/armeria/common/HttpStatus;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      100)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      50)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      37)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      42)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      95)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            100),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            95)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "clientTracer",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            50),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            37),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            90)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "apply",
                      getType(
                          "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient;"),
                      new Type[] {getType("Lcom/linecorp/armeria/client/HttpClient;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            90)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PRIVATE_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      getType("V"),
                      new Type[] {
                        getType(
                            "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;")
                      })
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.RoutePathType")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      97)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      97)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "PARAMETERIZED",
                      getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "REGEX",
                      getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "PREFIX",
                      getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "EXACT",
                      getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "REGEX_WITH_PREFIX",
                      getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            97),
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                      },
                      "ordinal",
                      getType("I"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                      },
                      "values",
                      getType("[Lcom/linecorp/armeria/server/RoutePathType;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("io.opentelemetry.trace.Tracer")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      36)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      44)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      42)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build()
              });
    }

    // Returns the cached matcher. Every call after the first skips construction, so the reference
    // array is allocated once per instrumentation instance.
    return instrumentationMuzzle;
  }

  /**
   * Skips decorator(Function) for every decorator other than the agent's client decorator and
   * returns the builder unchanged in that case.
   */
  public static class SuppressDecoratorAdvice {

    @OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean suppressDecorator(
        @Argument(0) final Function<?, ?> decorator) {
      // Uses reference identity, not equals, to compare with the agent's static client decorator.
      // For a user lambda, the result is true and the call is skipped. For the object BuildAdvice
      // passes, the result is false, so the agent's own registration reaches the real method. The
      // test depends on both advices reading the same ArmeriaDecorators.CLIENT_DECORATOR field. A
      // null argument also differs from the field and is skipped.
      return decorator != ArmeriaDecorators.CLIENT_DECORATOR;
    }

    /**
     * Fixes the return value after a skipped call. When the original body is skipped, the method's
     * return value is the default for its type, which is null for WebClientBuilder. Assigning the
     * builder back keeps fluent chains such as builder.decorator(f).build() from failing with a
     * NullPointerException. readOnly = false lets ByteBuddy write the assignment back into the
     * method's return value.
     */
    @OnMethodExit
    public static void handleSuppression(
        @This final WebClientBuilder builder,
        @Enter final boolean suppressed,
        @Return(readOnly = false) WebClientBuilder returned) {
      // Only skipped calls need correction. When the original body ran, its own return value is
      // left as it is.
      if (suppressed) {
        // Returns the receiver itself, matching the fluent style in which decorator returns the
        // builder it was called on.
        returned = builder;
      }
    }
  }

  /**
   * Injects the agent's client decorator into every WebClientBuilder.build call. The advice calls
   * the instrumented decorator method on the same builder, so the call goes through
   * SuppressDecoratorAdvice. The identity check there lets this one object through, while
   * decorators from application code are dropped.
   */
  public static class BuildAdvice {
    /**
     * Enter-only advice with no skipOn, so the original build body always runs after the decorator
     * has been registered. The registration therefore happens before build reads the builder's
     * state, and the resulting client includes the decorator.
     */
    @OnMethodEnter
    public static void build(@This final WebClientBuilder builder) {
      // The returned builder is ignored because decorator is called on the same builder that build
      // runs on, and only the side effect of registering CLIENT_DECORATOR is needed. The muzzle
      // entry for WebClientBuilder.decorator(Function) exists so that this call can be verified
      // against the target's Armeria classes.
      builder.decorator(ArmeriaDecorators.CLIENT_DECORATOR);
    }
  }
}
