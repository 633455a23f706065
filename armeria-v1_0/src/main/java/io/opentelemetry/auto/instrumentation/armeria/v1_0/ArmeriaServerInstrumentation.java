/*
 * Hooks into Armeria server construction so that each builder handed out by the static
 * Server.builder() factory gets an OpenTelemetry decorator registered on it. The type matcher
 * picks out the Server class, and the transformer map points its public static builder methods at
 * the nested advice. The advice runs after builder() returns and registers the decorator on the
 * returned ServerBuilder. A lazily built, cached reference matcher lists every class, field and
 * method, with access flags and JVM descriptors, that the advice and the shaded helper classes use
 * on the target classpath.
 */
package io.opentelemetry.auto.instrumentation.armeria.v1_0;

import com.linecorp.armeria.server.ServerBuilder;

import io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService;
import io.opentelemetry.auto.tooling.muzzle.Reference;
import io.opentelemetry.auto.tooling.muzzle.Reference.Builder;
import io.opentelemetry.auto.tooling.muzzle.Reference.Flag;
import io.opentelemetry.auto.tooling.muzzle.Reference.Source;
import io.opentelemetry.auto.tooling.muzzle.ReferenceMatcher;

import java.util.Collections;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * Instrumentation for the Armeria server entry point; the agent framework reads typeMatcher,
 * transformers and getInstrumentationMuzzle, while the shaded OpenTelemetryService and
 * ArmeriaServerTracer helpers do the per-request tracing work.
 */
public class ArmeriaServerInstrumentation extends AbstractArmeriaInstrumentation {

  /**
   * Cache for the matcher built by getInstrumentationMuzzle; it stays null until the first call,
   * and because writes happen only inside that synchronized method, every later reader sees the
   * same fully built instance.
   */
  private volatile ReferenceMatcher instrumentationMuzzle = null;

  /**
   * Selects the class to transform by exact fully qualified name, so subclasses of Server or
   * classes with similar names are not matched; the method matchers from transformers are applied
   * only within this type.
   */
  @Override
  public ElementMatcher<? super TypeDescription> typeMatcher() {
    // ElementMatchers.named compares the whole binary name, so a relocated or renamed Server class
    // would leave the instrumentation inactive rather than failing.
    return ElementMatchers.named("com.linecorp.armeria.server.Server");
  }

  /**
   * Maps one method matcher to the binary name of the advice class that Byte Buddy inlines into
   * matching methods; the value is a String, not a class literal, so the advice is looked up by
   * name.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // The matcher requires a real method (no constructor or initializer), public, static and named
    // builder, but places no constraint on parameters or return type, so every overload of
    // Server.builder is advised; the advice name is built from this class's name plus the nested
    // suffix, so renaming AddDecoratorAdvice without changing the suffix string breaks the lookup.
    return Collections.singletonMap(
        ElementMatchers.isMethod()
            .and(ElementMatchers.isPublic())
            .and(ElementMatchers.isStatic())
            .and(ElementMatchers.named("builder")),
        ArmeriaServerInstrumentation.class.getName() + "$AddDecoratorAdvice");
  }

  /** Adds the OpenTelemetry decorator to every builder returned by {@code Server.builder()}. */
  public static class AddDecoratorAdvice {
    @Advice.OnMethodExit
    public static void addDecorator(@Advice.Return ServerBuilder sb) {
      // Each call to builder() asks OpenTelemetryService.newDecorator() for a fresh decorator
      // function and registers it, so the user's later configuration of the same builder happens
      // after the tracing decorator is already in place; the builder returned by decorator is
      // ignored because the original reference is the one handed back.
      sb.decorator(OpenTelemetryService.newDecorator());
    }
  }

  /**
   * Builds, once, the matcher describing what the advice and helpers need from the target
   * classpath, and returns the cached instance afterwards; synchronized ensures that two threads
   * calling at the same time do not both build it.
   */
  @Override
  protected synchronized ReferenceMatcher getInstrumentationMuzzle() {
    // Fast path for every call after the first; if construction below throws, the field is still
    // null and the next call tries again from scratch.
    if (null != instrumentationMuzzle) return instrumentationMuzzle;

    instrumentationMuzzle =
        new ReferenceMatcher(
            helperClassNames(),
            new Reference[] {
            new Builder("io.opentelemetry.trace.Span")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    81)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    86)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    69)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    71)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    78)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          71)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "isRecording",
                    Type.getType("Z"))
                .build(),
            new Builder("com.linecorp.armeria.common.SessionProtocol")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    76)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          76)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "toString",
                    Type.getType("Ljava/lang/String;"))
                .build(),
            new Builder("io.grpc.Context")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    30)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("com.linecorp.armeria.common.RequestHeaders")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    96)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                    112)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          96),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          112)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "get",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Ljava/lang/CharSequence;"))
                .build(),
            new Builder(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    50)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    117)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    81)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    35)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    69)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    39)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    57)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    30)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    44)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    107)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    78)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    112)
                .withFlag(Flag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.NON_INTERFACE)
                .withFlag(Flag.PRIVATE_OR_HIGHER)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "getServerContext",
                    Type.getType("Lio/grpc/Context;"),
                    Type.getType("Ljava/lang/Void;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "requestHeader",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                    Type.getType("Ljava/lang/String;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          44)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Lio/opentelemetry/trace/Tracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "method",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "peerPort",
                    Type.getType("Ljava/lang/Integer;"),
                    Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "attachServerContext",
                    Type.getType("V"),
                    Type.getType("Lio/grpc/Context;"),
                    Type.getType("Ljava/lang/Void;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "url",
                    Type.getType("Ljava/net/URI;"),
                    Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "peerHostIP",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          69)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "startSpan",
                    Type.getType("Lio/opentelemetry/trace/Span;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          81)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "end",
                    Type.getType("V"),
                    Type.getType("Lio/opentelemetry/trace/Span;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "responseStatus",
                    Type.getType("I"),
                    Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          39)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          78)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "endExceptionally",
                    Type.getType("V"),
                    Type.getType("Lio/opentelemetry/trace/Span;"),
                    Type.getType("Ljava/lang/Throwable;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          30)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "flavor",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                    Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                .build(),
            new Builder("com.linecorp.armeria.common.Request")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    87)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("com.linecorp.armeria.common.logging.RequestLog")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    101)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    67)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    30)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    76)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    77)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    79)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          67)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "requestStartTimeMicros",
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          76)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "responseDurationNanos",
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          77),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          79)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "responseCause",
                    Type.getType("Ljava/lang/Throwable;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          101)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "responseHeaders",
                    Type.getType("Lcom/linecorp/armeria/common/ResponseHeaders;"))
                .build(),
            new Builder(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    117)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    81)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    35)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    69)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    39)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    87)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                    52)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    57)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    44)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    107)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    62)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    78)
                .withFlag(Flag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withFlag(Flag.PRIVATE_OR_HIGHER)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          81),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          69),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          57),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          78)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "serverTracer",
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          87)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "unwrap",
                    Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                          117)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/OpenTelemetryService$1;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          35)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "serve",
                    Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                    Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                    Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          62)
                    },
                    new Flag[] {Flag.STATIC, Flag.PRIVATE_OR_HIGHER},
                    "route",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          39),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          44)
                    },
                    new Flag[] {Flag.STATIC, Flag.PRIVATE_OR_HIGHER},
                    "newDecorator",
                    Type.getType("Ljava/util/function/Function;"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          35)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                          52)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "newDecorator",
                    Type.getType("Ljava/util/function/Function;"))
                .build(),
            new Builder("com.linecorp.armeria.common.logging.RequestLogProperty")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    67)
                .withFlag(Flag.PUBLIC)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          67)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "REQUEST_START_TIME",
                    Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
                .build(),
            new Builder("com.linecorp.armeria.common.HttpStatus")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    101)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          101)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "code",
                    Type.getType("I"))
                .build(),
            new Builder("com.linecorp.armeria.server.SimpleDecoratingHttpService")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    56)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          56)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Lcom/linecorp/armeria/server/HttpService;"))
                .build(),
            new Builder("com.linecorp.armeria.server.HttpService")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    117)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    35)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    56)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    107)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("com.linecorp.armeria.common.HttpResponse")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    35)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("com.linecorp.armeria.server.ServiceConfig")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    92)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          92)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "route",
                    Type.getType("Lcom/linecorp/armeria/server/Route;"))
                .build(),
            new Builder(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    50)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    117)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                    94)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    94)
                .withFlag(Flag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.PRIVATE_OR_HIGHER)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          94)
                    },
                    new Flag[] {Flag.STATIC, Flag.PACKAGE_OR_HIGHER, Flag.PRIVATE_OR_HIGHER},
                    "$SwitchMap$com$linecorp$armeria$server$RoutePathType",
                    Type.getType("[I"))
                .build(),
            new Builder("com.linecorp.armeria.common.logging.RequestLogAccess")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    67)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    72)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    73)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          67)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "ensureAvailable",
                    Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                    Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          73)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "whenComplete",
                    Type.getType("Ljava/util/concurrent/CompletableFuture;"))
                .build(),
            new Builder("com.linecorp.armeria.server.ServiceRequestContext")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    67)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    35)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    66)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    72)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    87)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    30)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    92)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    76)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    62)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    56)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          66),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          56)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "remoteAddress",
                    Type.getType("Ljava/net/SocketAddress;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          76)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "sessionProtocol",
                    Type.getType("Lcom/linecorp/armeria/common/SessionProtocol;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          92)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "config",
                    Type.getType("Lcom/linecorp/armeria/server/ServiceConfig;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          67),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          72)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "log",
                    Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"))
                .build(),
            new Builder("io.opentelemetry.context.Scope")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    86)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    88)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          86),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          88)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "close",
                    Type.getType("V"))
                .build(),
            new Builder("com.linecorp.armeria.common.Response")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    87)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("io.opentelemetry.trace.TracingContextUtils")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    86)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          86)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "currentContextWith",
                    Type.getType("Lio/opentelemetry/context/Scope;"),
                    Type.getType("Lio/opentelemetry/trace/Span;"))
                .build(),
            new Builder("com.linecorp.armeria.server.Service")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    87)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          87)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "serve",
                    Type.getType("Lcom/linecorp/armeria/common/Response;"),
                    Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                    Type.getType("Lcom/linecorp/armeria/common/Request;"))
                .build(),
            new Builder("com.linecorp.armeria.server.Route")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    92)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    94)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    93)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "pathType",
                    Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          93)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "paths",
                    Type.getType("Ljava/util/List;"))
                .build(),
            new Builder("com.linecorp.armeria.common.HttpMethod")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    91)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    63)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          91),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          63)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "name",
                    Type.getType("Ljava/lang/String;"))
                .build(),
            new Builder(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    50)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    117)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    107)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                    112)
                .withFlag(Flag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.NON_INTERFACE)
                .withFlag(Flag.PRIVATE_OR_HIGHER)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                          117),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                          112)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "serverTracer",
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                          107)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "<init>",
                    Type.getType("V"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          50)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer;"),
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/OpenTelemetryService$1;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$Decorator",
                          107)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "apply",
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/OpenTelemetryService;"),
                    Type.getType("Lcom/linecorp/armeria/server/HttpService;"))
                .build(),
            new Builder(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                    108)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                    107)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    81)
                .withFlag(Flag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.NON_INTERFACE)
                .withFlag(Flag.PRIVATE_OR_HIGHER)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          108),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          107),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          81)
                    },
                    new Flag[] {Flag.STATIC, Flag.PACKAGE_OR_HIGHER, Flag.PRIVATE_OR_HIGHER},
                    "INSTANCE",
                    Type.getType(
                        "Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer$ArmeriaGetter;"))
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          107)
                    },
                    new Flag[] {Flag.STATIC, Flag.PRIVATE_OR_HIGHER},
                    "$VALUES",
                    Type.getType(
                        "[Lio/opentelemetry/auto/instrumentation/armeria/v1_0/shaded/server/ArmeriaServerTracer$ArmeriaGetter;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          107)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "get",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                    Type.getType("Ljava/lang/String;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          107)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "clone",
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          108)
                    },
                    new Flag[] {Flag.NON_STATIC, Flag.PRIVATE_OR_HIGHER},
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("I"))
                .build(),
            new Builder("com.linecorp.armeria.common.util.Unwrappable")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    87)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("com.linecorp.armeria.common.HttpRequest")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    86)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    35)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                    107)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    96)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    30)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    91)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    63)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                    112)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          86)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "uri",
                    Type.getType("Ljava/net/URI;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          91),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          63)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "method",
                    Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          96),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer$ArmeriaGetter",
                          112)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "headers",
                    Type.getType("Lcom/linecorp/armeria/common/RequestHeaders;"))
                .build(),
            new Builder(
                    "io.opentelemetry.auto.bootstrap.instrumentation.decorator.HttpServerTracer")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    36)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    33)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          36)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Lio/opentelemetry/trace/Tracer;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          33)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "<init>",
                    Type.getType("V"))
                .build(),
            new Builder("com.linecorp.armeria.common.ResponseHeaders")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    101)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                          101)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "status",
                    Type.getType("Lcom/linecorp/armeria/common/HttpStatus;"))
                .build(),
            new Builder("com.linecorp.armeria.server.RoutePathType")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                    94)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    94)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "PARAMETERIZED",
                    Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "REGEX",
                    Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "PREFIX",
                    Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "EXACT",
                    Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "REGEX_WITH_PREFIX",
                    Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94),
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "ordinal",
                    Type.getType("I"))
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService$1",
                          94)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.STATIC},
                    "values",
                    Type.getType("[Lcom/linecorp/armeria/server/RoutePathType;"))
                .build(),
            new Builder("io.opentelemetry.trace.Tracer")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.ArmeriaServerTracer",
                    36)
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.shaded.server.OpenTelemetryService",
                    44)
                .withFlag(Flag.PUBLIC)
                .build(),
            new Builder("com.linecorp.armeria.server.ServerBuilder")
                .withSource(
                    "io.opentelemetry.auto.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                    52)
                .withFlag(Flag.PUBLIC)
                .withFlag(Flag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.auto.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                          52)
                    },
                    new Flag[] {Flag.PROTECTED_OR_HIGHER, Flag.NON_STATIC},
                    "decorator",
                    Type.getType("Lcom/linecorp/armeria/server/ServerBuilder;"),
                    Type.getType("Ljava/util/function/Function;"))
                .build()
            });
    // Hands back the freshly built matcher; from here on the null check above returns this same
    // instance on every call.
    return instrumentationMuzzle;
  }
}
