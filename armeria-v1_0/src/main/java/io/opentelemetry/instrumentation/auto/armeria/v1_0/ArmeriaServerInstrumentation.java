/*
 * Hooks the Armeria server so that each builder returned by Server's public static builder method
 * already has the tracing server decorator added. The type matcher selects
 * com.linecorp.armeria.server.Server. The transformers map sends its public static builder method
 * to AddDecoratorAdvice, which runs as that method returns and calls decorator on the returned
 * ServerBuilder with ArmeriaDecorators.SERVER_DECORATOR. getInstrumentationMuzzle builds one
 * ReferenceMatcher on its first call and caches it in a field shared by later callers. That
 * matcher pairs helperClassNames() with a fixed list of Reference descriptions of the classes,
 * fields and methods the helper classes expect to find. The matchers, the advice and the reference
 * list are separate pieces that are only tied together through this class's overrides.
 */
package io.opentelemetry.instrumentation.auto.armeria.v1_0;

import com.linecorp.armeria.server.ServerBuilder;

import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.ReferenceMatcher;

import java.util.Collections;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * Supplies the three members this class overrides from AbstractArmeriaInstrumentation: which type
 * to transform, which of its methods receive which advice, and the reference matcher. Only the
 * server side is transformed here, although the reference list also describes client-side helper
 * classes. The advice class is nested below and is referred to by a binary name string, so
 * renaming the nested class means changing that string as well. Moving the package does not need a
 * change, because the outer class name is taken from the class object at run time.
 */
public class ArmeriaServerInstrumentation extends AbstractArmeriaInstrumentation {

  /**
   * Holds the cached matcher; it is null until the first call of getInstrumentationMuzzle builds
   * it. The field is written only inside that synchronized method, so the large reference array is
   * assembled at most once per instance of this class. Nothing here resets the field to null after
   * it is set. The reference to the built object is stored only after the ReferenceMatcher
   * constructor has finished.
   */
  private volatile ReferenceMatcher instrumentationMuzzle = null;

  /**
   * Decides which class this instrumentation transforms. It returns a ByteBuddy element matcher
   * instead of a class object, so Armeria's Server class does not have to be loaded to build the
   * matcher.
   */
  @Override
  public ElementMatcher<? super TypeDescription> typeMatcher() {
    // ElementMatchers.named compares the fully qualified name exactly. So only
    // com.linecorp.armeria.server.Server matches. A subclass of it does not match, and neither
    // does a class with the simple name Server in another package, so no other type is rewritten
    // by this instrumentation.
    return ElementMatchers.named("com.linecorp.armeria.server.Server");
  }

  /**
   * Maps each method matcher to the name of the advice class applied to the methods it selects.
   * Advice is named by string, not by class object, so the advice class is not resolved while this
   * map is built.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // Collections.singletonMap returns an immutable one-entry map, so another advice needs a
    // different map, not a put on this one. All four conditions in the key must hold: a method
    // (not a constructor or type initializer), public, static, and named builder. Parameters are
    // not checked, so each overload that meets the rest would get the advice. Example:
    // Server.builder() matches, while an instance method or a non-public static method named
    // builder does not. The value is the outer class name plus $AddDecoratorAdvice, which is the
    // binary name of the nested advice class.
    return Collections.singletonMap(
        ElementMatchers.isMethod()
            .and(ElementMatchers.isPublic())
            .and(ElementMatchers.isStatic())
            .and(ElementMatchers.named("builder")),
        ArmeriaServerInstrumentation.class.getName() + "$AddDecoratorAdvice");
  }

  /**
   * Returns the matcher, building it on the first call and returning the same instance afterwards.
   * The method is synchronized on this instance, so two threads calling at the same time cannot
   * both see null and build two matchers. The second thread waits for the lock and then finds the
   * cached one. The matcher combines helperClassNames() from the base type with the fixed
   * reference array built below.
   */
  @Override
  protected synchronized ReferenceMatcher getInstrumentationMuzzle() {
    // Null means not built yet; this code never clears the field after it is set, so the branch is
    // taken only until a build succeeds. If building a Reference or the ReferenceMatcher throws,
    // the assignment does not happen. The field then stays null and the next call starts the build
    // again from scratch.
    if (null == instrumentationMuzzle) {
      instrumentationMuzzle =
          new ReferenceMatcher(
              helperClassNames(),
              new Reference[] {
              new Reference.Builder("io.opentelemetry.trace.Span")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 80)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 84)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 81)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 68)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 72)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 89)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 74)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 73)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 68),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 74)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "isRecording",
                      Type.getType("Z"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.SessionProtocol")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 71)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 71)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "toString",
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 110)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 115)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 53)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 115),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "serverTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 110)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 110)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "apply",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService;"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 53)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;")
                      )
                  .build(),
              new Reference.Builder("io.grpc.Context")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.RequestHeaders")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 108)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 108),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/CharSequence;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.Request")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.logging.RequestLog")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 79)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 76)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 48)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 75)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 78)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 82)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 58)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 96)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "requestStartTimeMicros",
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 79),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 75)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "responseDurationNanos",
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 76),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 78),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 82)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "responseCause",
                      Type.getType("Ljava/lang/Throwable;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 48),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 96),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 58)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "responseHeaders",
                      Type.getType("Lcom/linecorp/armeria/common/ResponseHeaders;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 97)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 53)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 97),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.PACKAGE_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "$SwitchMap$com$linecorp$armeria$server$RoutePathType",
                      Type.getType("[I")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.ClientRequestContext")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 71)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 69)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 43)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 77)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 38)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 73)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 73)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "remoteAddress",
                      Type.getType("Ljava/net/SocketAddress;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 38)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "method",
                      Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 77)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "addAdditionalRequestHeader",
                      Type.getType("V"),
                      Type.getType("Ljava/lang/CharSequence;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 69)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "log",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 43),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "request",
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 84)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 81)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 110)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 65)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 39)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 72)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 44)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 76)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 84),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 81),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 72),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "serverTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "unwrap",
                      Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "serve",
                      Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 65)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "route",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 33)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "newDecorator",
                      Type.getType("Ljava/util/function/Function;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 39),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 44)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "newDecorator",
                      Type.getType("Ljava/util/function/Function;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                      )
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 71)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 63)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 73)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 71),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 73)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "INSTANCE",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 63)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "access$000",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 71)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "set",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter", 73)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.logging.RequestLogProperty")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "REQUEST_START_TIME",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpStatus")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 48)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 96)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 48),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 96)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "code",
                      Type.getType("I")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.SimpleDecoratingHttpService")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 59)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 59)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.Client")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "execute",
                      Type.getType("Lcom/linecorp/armeria/common/Response;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/Request;")
                      )
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 110)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 115)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 84)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 81)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 39)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 72)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 53)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 44)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PRIVATE_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "getServerContext",
                      Type.getType("Lio/grpc/Context;"),
                      Type.getType("Ljava/lang/Void;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                      Type.getType("Ljava/lang/String;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 44)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "peerPort",
                      Type.getType("Ljava/lang/Integer;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "attachServerContext",
                      Type.getType("V"),
                      Type.getType("Lio/grpc/Context;"),
                      Type.getType("Ljava/lang/Void;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "url",
                      Type.getType("Ljava/net/URI;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "peerHostIP",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 72)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 84)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                          Reference.Flag.PRIVATE_OR_HIGHER,
                          Reference.Flag.NON_STATIC
                        },
                      "responseStatus",
                      Type.getType("I"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 39)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 81)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Throwable;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PRIVATE_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "flavor",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.HttpService")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 110)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator", 120)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 59)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.SimpleDecoratingHttpClient")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;")
                      )
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 30)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 33)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 30)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.utils.NetPeerUtils")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 73)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 73)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "setNetPeer",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/net/InetSocketAddress;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 36)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 33)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 36)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 33)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpResponse")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.ServiceConfig")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 95)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                          new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 95)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "route",
                      Type.getType("Lcom/linecorp/armeria/server/Route;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.logging.RequestLogAccess")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 70)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 69)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 75)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 76)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "ensureAvailable",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 70),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 76)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "whenComplete",
                      Type.getType("Ljava/util/concurrent/CompletableFuture;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$1")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 50)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 37)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 42)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.ServiceRequestContext")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 95)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 65)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 71)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 51)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 75)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 61)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 51),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 61)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "remoteAddress",
                      Type.getType("Ljava/net/SocketAddress;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 71)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "sessionProtocol",
                      Type.getType("Lcom/linecorp/armeria/common/SessionProtocol;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 95)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "config",
                      Type.getType("Lcom/linecorp/armeria/server/ServiceConfig;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 75)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "log",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.Scope")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 91)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 87)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 89)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 91),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 87),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 89)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "close",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.Response")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.trace.TracingContextUtils")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 89)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 89)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "currentContextWith",
                      Type.getType("Lio/opentelemetry/context/Scope;"),
                      Type.getType("Lio/opentelemetry/trace/Span;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.Service")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "serve",
                      Type.getType("Lcom/linecorp/armeria/common/Response;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/Request;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.Route")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 95)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 96)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 97)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 97)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "pathType",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 96)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "paths",
                      Type.getType("Ljava/util/List;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpMethod")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 66)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 38)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 66),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 86),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 38)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "name",
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators")
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice", 51)
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 33)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                      },
                      new Reference.Flag[]{
                          Reference.Flag.PRIVATE_OR_HIGHER,
                          Reference.Flag.STATIC
                        },
                      "CLIENT_DECORATOR",
                      Type.getType("Ljava/util/function/Function;")
                      )
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice", 51),
                        new Reference.Source("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 33)
                      },
                      new Reference.Flag[]{
                              Reference.Flag.PRIVATE_OR_HIGHER,
                              Reference.Flag.PACKAGE_OR_HIGHER,
                              Reference.Flag.STATIC
                            },
                      "SERVER_DECORATOR",
                      Type.getType("Ljava/util/function/Function;")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.util.Unwrappable")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 90)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 80)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 50)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 57)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 90)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 37)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 42)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 95)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Ljava/lang/String;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "startScope",
                      Type.getType("Lio/opentelemetry/context/Scope;"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "responseHeader",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                      Type.getType("Ljava/lang/String;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "url",
                      Type.getType("Ljava/net/URI;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "status",
                      Type.getType("Ljava/lang/Integer;"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 27)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 42)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "endExceptionally",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Throwable;"),
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 80)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 37)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.HttpRequest")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 108)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 35)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 66)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 81)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 102)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 43)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 30)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 81),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 43)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "uri",
                      Type.getType("Ljava/net/URI;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 66),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 86)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "method",
                      Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 108),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "headers",
                      Type.getType("Lcom/linecorp/armeria/common/RequestHeaders;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 90)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 80)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 70)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 57)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 80),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 85),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 57)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "clientTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "newDecorator",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$Decorator;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 86)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "unwrap",
                      Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PRIVATE_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "execute",
                      Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;")
                      )
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 102)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 104)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 76)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 102),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 104)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "INSTANCE",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 76)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "access$000",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 102)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                      Type.getType("Ljava/lang/String;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter", 104)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.HttpClient")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 90)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.ResponseHeaders")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 48)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 96)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 58)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 58)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/CharSequence;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 48),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 96)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "status",
                      Type.getType("Lcom/linecorp/armeria/common/HttpStatus;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 90)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 50)
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators", 30)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 37)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 42)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 95)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 100),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 95)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "clientTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 50),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 37),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 42)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 90)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "apply",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient;"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator", 90)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PRIVATE_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;")
                      )
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.RoutePathType")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 97)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "PARAMETERIZED",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "REGEX",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "PREFIX",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "EXACT",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                        Reference.Flag.PROTECTED_OR_HIGHER,
                        Reference.Flag.STATIC
                      },
                      "REGEX_WITH_PREFIX",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 97),
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "ordinal",
                      Type.getType("I")
                      )
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 97)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.STATIC
                          },
                      "values",
                      Type.getType("[Lcom/linecorp/armeria/server/RoutePathType;")
                      )
                  .build(),
              new Reference.Builder("io.opentelemetry.trace.Tracer")
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 33)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 36)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 44)
                  .withSource("io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 42)
                  .withFlag(Reference.Flag.PUBLIC)
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.ServerBuilder")
                  .withSource("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice", 51)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Reference.Source[]{
                        new Reference.Source("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice", 51)
                      },
                      new Reference.Flag[]{
                            Reference.Flag.PROTECTED_OR_HIGHER,
                            Reference.Flag.NON_STATIC
                          },
                      "decorator",
                      Type.getType("Lcom/linecorp/armeria/server/ServerBuilder;"),
                      Type.getType("Ljava/util/function/Function;"))
                  .build()
              });
    }
    // Returns the cached matcher. Every call after the first successful build returns this same
    // object, so all callers share one matcher and its reference array instead of each getting a
    // fresh copy.
    return instrumentationMuzzle;
  }

  /**
   * Holds the advice that ByteBuddy inlines into the matched builder method, so its code runs as
   * part of that method's body. ByteBuddy requires advice methods to be static, and the method
   * keeps no state of its own. Each call of a matched builder method runs it once, against that
   * call's own return value.
   */
  public static class AddDecoratorAdvice {
    @Advice.OnMethodExit
    public static void addDecorator(@Advice.Return final ServerBuilder sb) {
      // Adds the decorator to the freshly returned builder before the caller gets it, so servers
      // built from it are decorated without changes to application code. The ServerBuilder
      // returned by decorator is ignored; the caller still receives sb. SERVER_DECORATOR is a
      // static field, so every builder is given the same Function object. Calling Server.builder
      // twice yields two builders, and each is given the decorator once by its own call.
      sb.decorator(ArmeriaDecorators.SERVER_DECORATOR);
    }
  }
}
