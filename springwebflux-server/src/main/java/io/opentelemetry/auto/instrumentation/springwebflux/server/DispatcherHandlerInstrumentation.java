/*
 * Selects Spring WebFlux's DispatcherHandler for instrumentation and ties its request-handling
 * method to the DispatcherHandlerAdvice class in this package. typeMatcher picks the class by its
 * exact name, and transformers picks the single handle method that receives a ServerWebExchange.
 * getInstrumentationMuzzle supplies a ReferenceMatcher that lists every external and helper class,
 * method and field that the advice and its helpers touch, with the access and kind flags each must
 * have. That matcher is built on the first call, stored in the one shared field, and returned
 * unchanged on every later call.
 */
package io.opentelemetry.auto.instrumentation.springwebflux.server;

import static java.util.Collections.singletonMap;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.auto.tooling.muzzle.Reference;
import io.opentelemetry.auto.tooling.muzzle.Reference.Flag;
import io.opentelemetry.auto.tooling.muzzle.ReferenceMatcher;

import java.util.Map;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Each override below works alone: the two matchers build fresh ElementMatcher values on each call
 * and keep no state. Only the reference matcher is kept in the instance field. Its contents must
 * describe the same calls that DispatcherHandlerAdvice, AdviceUtils,
 * AdviceUtils$SpanFinishingSubscriber and SpringWebfluxHttpServerDecorator make. If those classes
 * change what they call, this list keeps describing the old calls until it is edited too.
 */
public final class DispatcherHandlerInstrumentation extends AbstractWebfluxInstrumentation {

  /**
   * Holds the reference matcher once getInstrumentationMuzzle has built it. It stays null until
   * the first complete build, and a null value is the getter's signal to build. It is assigned
   * only inside the synchronized getter. Being volatile, a write by one thread is also visible to
   * reads made without taking the lock.
   */
  private volatile ReferenceMatcher instrumentationMuzzle = null;

  /**
   * Decides which loaded type gets the transformation. No other types are matched here, although
   * the superclass may add further conditions.
   */
  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // named() compares the fully qualified binary name exactly. Subclasses of DispatcherHandler,
    // or classes that merely implement the same interfaces, do not match. Renaming or moving the
    // Spring class would therefore stop this instrumentation from applying at all.
    return named("org.springframework.web.reactive.DispatcherHandler");
  }

  /**
   * Returns a map from method matcher to the name of the advice class to apply to the matched
   * methods. The advice is named as a string, not as a class literal, so this class never loads
   * the advice type itself. The name is built from the inherited packageName, which places the
   * advice in this instrumentation's own package.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // singletonMap gives an immutable one-entry map, so exactly one method rule and one advice
    // class apply. The matcher is a conjunction, and all five conditions must hold.
    // takesArgument(0, ...) only checks the first parameter's type, so takesArguments(1) is what
    // rules out a handle overload with extra parameters. For example, handle(ServerWebExchange,
    // Object) would pass the first check but fail the count. isMethod excludes constructors and
    // type initializers, and isPublic excludes non-public overloads. The first parameter is
    // compared by exact type name, so a parameter declared as a subtype of ServerWebExchange would
    // not match.
    return singletonMap(
        isMethod()
            .and(isPublic())
            .and(named("handle"))
            .and(takesArgument(0, named("org.springframework.web.server.ServerWebExchange")))
            .and(takesArguments(1)),
        packageName + ".DispatcherHandlerAdvice");
  }

  // Built lazily once and cached for later calls.
  @Override
  protected synchronized ReferenceMatcher getInstrumentationMuzzle() {
    // The whole check and build run while holding this object's monitor, so concurrent first
    // callers cannot both build. The second caller waits, then sees a non-null field and returns
    // that instance. If constructing any Reference or the ReferenceMatcher throws, the assignment
    // never happens and the field stays null. The exception reaches the caller, and the next call
    // tries the full build again.
    if (null == instrumentationMuzzle) {
      instrumentationMuzzle =
          new ReferenceMatcher(
              helperClassNames(),
              new Reference[] {
        new Reference.Builder("io.opentelemetry.trace.Span")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                44)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 99)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 96)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                43)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 97)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 94)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                46)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                113)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 96)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "setStatus",
                Type.getType("V"),
                Type.getType("Lio/opentelemetry/trace/Status;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 99)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "end",
                Type.getType("V"))
            .build(),
        new Reference.Builder("io.opentelemetry.context.ContextUtils")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                118)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                51)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                125)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      118),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      51),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      125)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "withScopedContext",
                Type.getType("Lio/opentelemetry/context/Scope;"),
                Type.getType("Lio/grpc/Context;"))
            .build(),
        new Reference.Builder("io.grpc.Context")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                138)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 94)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                118)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                46)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                62)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                132)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                51)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 57)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 89)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                112)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                125)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 68)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      46)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "current",
                Type.getType("Lio/grpc/Context;"))
            .build(),
        new Reference.Builder("reactor.core.publisher.Operators")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 67)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 67)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "lift",
                Type.getType("Ljava/util/function/Function;"),
                Type.getType("Ljava/util/function/BiFunction;"))
            .build(),
        new Reference.Builder("io.opentelemetry.context.Scope")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                120)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                118)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                66)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                127)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                51)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                125)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      120),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      118),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      66),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      127),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      125)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "close",
                Type.getType("V"))
            .build(),
        new Reference.Builder("io.opentelemetry.trace.TracingContextUtils")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 94)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                46)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      46)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "withSpan",
                Type.getType("Lio/grpc/Context;"),
                Type.getType("Lio/opentelemetry/trace/Span;"),
                Type.getType("Lio/grpc/Context;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils",
                      94)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "getSpan",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                Type.getType("Lio/grpc/Context;"))
            .build(),
        new Reference.Builder("reactor.util.context.Context")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                113)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                144)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      113)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "put",
                Type.getType("Lreactor/util/context/Context;"),
                Type.getType("Ljava/lang/Object;"),
                Type.getType("Ljava/lang/Object;"))
            .build(),
        new Reference.Builder("io.opentelemetry.trace.Status")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 96)
            .withFlag(Flag.PUBLIC)
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 96)
                },
                new Reference.Flag[] {Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC},
                "UNKNOWN",
                Type.getType("Lio/opentelemetry/trace/Status;"))
            .build(),
        new Reference.Builder(
                "io.opentelemetry.auto.bootstrap.instrumentation.decorator.BaseDecorator")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 97)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 97)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "addThrowable",
                Type.getType("V"),
                Type.getType("Lio/opentelemetry/trace/Span;"),
                Type.getType("Ljava/lang/Throwable;"))
            .build(),
        new Reference.Builder(
                "io.opentelemetry.auto.bootstrap.instrumentation.decorator.ServerDecorator")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                23)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                      23)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "<init>",
                Type.getType("V"))
            .build(),
        new Reference.Builder("io.opentelemetry.trace.Span$Builder")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                43)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      43)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "startSpan",
                Type.getType("Lio/opentelemetry/trace/Span;"))
            .build(),
        new Reference.Builder("reactor.core.publisher.Mono")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                62)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 57)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 57)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "transform",
                Type.getType("Lreactor/core/publisher/Mono;"),
                Type.getType("Ljava/util/function/Function;"))
            .build(),
        new Reference.Builder("org.springframework.web.reactive.function.server.ServerRequest")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 81)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 81)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "attributes",
                Type.getType("Ljava/util/Map;"))
            .build(),
        new Reference.Builder("org.springframework.web.server.ServerWebExchange")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                64)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                49)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 74)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      49),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils",
                      74)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"))
            .build(),
        new Reference.Builder("io.opentelemetry.trace.TracerProvider")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                27)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                      27)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "get",
                Type.getType("Lio/opentelemetry/trace/Tracer;"),
                Type.getType("Ljava/lang/String;"))
            .build(),
        new Reference.Builder("io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                138)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 81)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                64)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                62)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                132)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 74)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 57)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 89)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PACKAGE_OR_HIGHER)
            .withFlag(Flag.PRIVATE_OR_HIGHER)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      138),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      132),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils",
                      89)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER,
                  Reference.Flag.STATIC,
                  Reference.Flag.PRIVATE_OR_HIGHER
                },
                "finishSpanIfPresent",
                Type.getType("V"),
                Type.getType("Lio/grpc/Context;"),
                Type.getType("Ljava/lang/Throwable;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      64)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "finishSpanIfPresent",
                Type.getType("V"),
                Type.getType("Lorg/springframework/web/server/ServerWebExchange;"),
                Type.getType("Ljava/lang/Throwable;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      62)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "setPublisherSpan",
                Type.getType("Lreactor/core/publisher/Mono;"),
                Type.getType("Lreactor/core/publisher/Mono;"),
                Type.getType("Lio/grpc/Context;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 57)
                },
                new Reference.Flag[] {Reference.Flag.STATIC, Reference.Flag.PRIVATE_OR_HIGHER},
                "finishSpanNextOrError",
                Type.getType("Ljava/util/function/Function;"),
                Type.getType("Lio/grpc/Context;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 81),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 74)
                },
                new Reference.Flag[] {Reference.Flag.STATIC, Reference.Flag.PRIVATE_OR_HIGHER},
                "finishSpanIfPresentInAttributes",
                Type.getType("V"),
                Type.getType("Ljava/util/Map;"),
                Type.getType("Ljava/lang/Throwable;"))
            .build(),
        new Reference.Builder("reactor.core.CoreSubscriber")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                119)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                133)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                113)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                111)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                126)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 68)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                139)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      133)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onError",
                Type.getType("V"),
                Type.getType("Ljava/lang/Throwable;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      113)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      139)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onComplete",
                Type.getType("V"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      126)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onNext",
                Type.getType("V"),
                Type.getType("Ljava/lang/Object;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      119)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "onSubscribe",
                Type.getType("V"),
                Type.getType("Lorg/reactivestreams/Subscription;"))
            .build(),
        new Reference.Builder("org.reactivestreams.Subscription")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                119)
            .withFlag(Flag.PUBLIC)
            .build(),
        new Reference.Builder(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                44)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                24)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                43)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 44)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                27)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PACKAGE_OR_HIGHER)
            .withFlag(Flag.PRIVATE_OR_HIGHER)
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      43),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                      27)
                },
                new Reference.Flag[] {
                  Reference.Flag.PACKAGE_OR_HIGHER,
                  Reference.Flag.STATIC,
                  Reference.Flag.PRIVATE_OR_HIGHER
                },
                "TRACER",
                Type.getType("Lio/opentelemetry/trace/Tracer;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      44),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                      24),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 44)
                },
                new Reference.Flag[] {
                  Reference.Flag.PACKAGE_OR_HIGHER,
                  Reference.Flag.STATIC,
                  Reference.Flag.PRIVATE_OR_HIGHER
                },
                "DECORATE",
                Type.getType(
                    "Lio/opentelemetry/auto/instrumentation/springwebflux/server/SpringWebfluxHttpServerDecorator;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      44)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "afterStart",
                Type.getType("Lio/opentelemetry/trace/Span;"),
                Type.getType("Lio/opentelemetry/trace/Span;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 44)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "spanNameForClass",
                Type.getType("Ljava/lang/String;"),
                Type.getType("Ljava/lang/Class;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                      24)
                },
                new Reference.Flag[] {
                  Reference.Flag.NON_STATIC, Reference.Flag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"))
            .build(),
        new Reference.Builder(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                138)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                133)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                132)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                113)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                111)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                112)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                144)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                139)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                119)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                118)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                125)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                126)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 68)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PACKAGE_OR_HIGHER)
            .withFlag(Flag.PRIVATE_OR_HIGHER)
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      119),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      133),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      111),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      126),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      139)
                },
                new Reference.Flag[] {
                  Reference.Flag.NON_STATIC, Reference.Flag.PRIVATE_OR_HIGHER
                },
                "subscriber",
                Type.getType("Lreactor/core/CoreSubscriber;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      113),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      144)
                },
                new Reference.Flag[] {
                  Reference.Flag.NON_STATIC, Reference.Flag.PRIVATE_OR_HIGHER
                },
                "context",
                Type.getType("Lreactor/util/context/Context;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      138),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      118),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      132),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      112),
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils$SpanFinishingSubscriber",
                      125)
                },
                new Reference.Flag[] {
                  Reference.Flag.NON_STATIC, Reference.Flag.PRIVATE_OR_HIGHER
                },
                "otelContext",
                Type.getType("Lio/grpc/Context;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.AdviceUtils", 68)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "<init>",
                Type.getType("V"),
                Type.getType("Lreactor/core/CoreSubscriber;"),
                Type.getType("Lio/grpc/Context;"))
            .build(),
        new Reference.Builder("io.opentelemetry.OpenTelemetry")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                27)
            .withFlag(Flag.NON_INTERFACE)
            .withFlag(Flag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                      27)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.STATIC
                },
                "getTracerProvider",
                Type.getType("Lio/opentelemetry/trace/TracerProvider;"))
            .build(),
        new Reference.Builder("io.opentelemetry.trace.Tracer")
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                43)
            .withSource(
                "io.opentelemetry.auto.instrumentation.springwebflux.server.SpringWebfluxHttpServerDecorator",
                27)
            .withFlag(Flag.PUBLIC)
            .withFlag(Flag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.auto.instrumentation.springwebflux.server.DispatcherHandlerAdvice",
                      43)
                },
                new Reference.Flag[] {
                  Reference.Flag.PROTECTED_OR_HIGHER, Reference.Flag.NON_STATIC
                },
                "spanBuilder",
                Type.getType("Lio/opentelemetry/trace/Span$Builder;"),
                Type.getType("Ljava/lang/String;"))
            .build()
              });
    }
    // Returns the cached instance, so every call after the first successful build hands back the
    // same ReferenceMatcher object.
    return instrumentationMuzzle;
  }
}
