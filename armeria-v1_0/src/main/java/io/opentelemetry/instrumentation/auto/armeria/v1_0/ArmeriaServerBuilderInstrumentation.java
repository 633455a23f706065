/*
 * Makes every Armeria ServerBuilder register the OpenTelemetry server decorator, and keeps the
 * shared server decorator from being added to the same builder again. The type is matched by its
 * exact name, and transformers() binds exit advice to each constructor and enter/exit advice to
 * the public decorator(Function) methods. The constructor advice calls decorator(...) with a fresh
 * decorator from OpenTelemetryService. The decorator advice compares its argument by reference
 * with ArmeriaDecorators.SERVER_DECORATOR, skips the original body on a match and rewrites the
 * return value to the builder. getInstrumentationMuzzle() builds, once under a lock, a
 * ReferenceMatcher that lists the classes, fields and methods the helper and advice code refer to,
 * and then returns the cached instance.
 */
package io.opentelemetry.instrumentation.auto.armeria.v1_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import com.linecorp.armeria.server.ServerBuilder;

import io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.ReferenceMatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Adds the OpenTelemetry server decorator to every {@link ServerBuilder} when it is constructed and
 * skips adding the shared server decorator a second time.
 */
public class ArmeriaServerBuilderInstrumentation extends AbstractArmeriaInstrumentation {

  /**
   * Holds the lazily built matcher. Null means it has not been built yet. Every read and write
   * goes through the synchronized getter below, so the matcher is built at most once per
   * instrumentation instance. Volatile keeps the published reference visible to any other reader
   * of the field.
   */
  private volatile ReferenceMatcher instrumentationMuzzle = null;

  /**
   * Only the type named exactly com.linecorp.armeria.server.ServerBuilder is selected. Subclasses
   * with other names are not matched by this name check, though they still run the instrumented
   * constructor when they call super(...).
   */
  @Override
  public ElementMatcher<? super TypeDescription> typeMatcher() {
    // The string must be the exact fully qualified binary name, so a nested or relocated class
    // would need its exact name spelled out here. The same name appears as the final entry of the
    // reference list built in getInstrumentationMuzzle(). A rename has to change both places
    // together. Widening this matcher to types that are not assignable to ServerBuilder would
    // break ConstructorAdvice and SuppressDecoratorAdvice, because both bind @Advice.This as a
    // ServerBuilder.
    return named("com.linecorp.armeria.server.ServerBuilder");
  }

  /**
   * Maps each method matcher to the advice class that handles it, by name. Using getName() on the
   * class literal keeps the string correct if an advice class is renamed or moved.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // The map key type is the general method matcher, so constructor and method matchers can share
    // the same map.
    Map<ElementMatcher<MethodDescription>, String> transformers = new HashMap<>();
    // The constructor matcher and the decorator method matcher are disjoint: isConstructor() never
    // matches a method and isMethod() never matches a constructor. No member receives both
    // advices, so the HashMap's iteration order does not affect the result.
    transformers.put(isConstructor(), ConstructorAdvice.class.getName());
    // Only public methods named decorator whose first parameter is declared as
    // java.util.function.Function are matched. Overloads with a different first parameter type are
    // not touched, and neither are non-public methods with that name. The matched method must keep
    // a ServerBuilder-compatible return type, because the exit advice writes a ServerBuilder into
    // the return value.
    transformers.put(
        isMethod()
            .and(isPublic())
            .and(named("decorator").and(takesArgument(0, Function.class))),
        SuppressDecoratorAdvice.class.getName());
    // The caller receives the mutable HashMap itself. Entries added here are the complete set of
    // advices for ServerBuilder.
    return transformers;
  }

  /**
   * Adds the server decorator to every ServerBuilder as soon as it is constructed. Applications
   * therefore get tracing without registering the decorator themselves.
   */
  public static class ConstructorAdvice {

    /**
     * Exit advice sees the builder only after the constructor body has finished, so every field
     * the constructor sets is in place before decorator(...) is called. If the constructor throws,
     * no decorator is added, because no throwable handling is configured. When one ServerBuilder
     * constructor delegates to another with this(...), both constructors carry this advice. The
     * decorator call then runs once per constructor on the call chain.
     */
    @Advice.OnMethodExit
    public static void construct(@Advice.This ServerBuilder builder) {
      // This call hits a public decorator(Function) method on the same builder, so
      // SuppressDecoratorAdvice runs on it as well. It is skipped only when newDecorator() returns
      // the very instance stored in ArmeriaDecorators.SERVER_DECORATOR. The fluent return value is
      // discarded, because the decorator is registered on the builder object passed in as this. A
      // failure here comes out of the ServerBuilder constructor that the application called.
      builder.decorator(OpenTelemetryService.newDecorator());
    }
  }

  /**
   * Prevents the server decorator from being registered twice on one builder. The constructor
   * advice already adds a decorator, so a later decorator(SERVER_DECORATOR) call on the same
   * builder is turned into a no-op that still returns the builder. Any other decorator argument
   * runs the original method unchanged.
   */
  public static class SuppressDecoratorAdvice {

    // Returning true skips the original decorator(...) call.
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean suppressDecorator(@Advice.Argument(0) Function<?, ?> decorator) {
      // The comparison is by reference, not equals(). Only the exact instance held in
      // ArmeriaDecorators.SERVER_DECORATOR is suppressed. A function that merely behaves the same,
      // or one composed around that instance with andThen(...), goes through to the original
      // method. A null argument is suppressed only if SERVER_DECORATOR is itself null. Returning
      // false never skips anything, because false is the boolean default.
      return decorator == ArmeriaDecorators.SERVER_DECORATOR;
    }

    /**
     * Exit advice runs even when the enter advice skipped the original body. A skipped body leaves
     * the return value at its default, which is null for ServerBuilder, so a fluent chain such as
     * builder.decorator(f).build() would fail with a NullPointerException unless the return is
     * rewritten here. The exit advice has no throwable handling configured, so it runs only when
     * decorator(...) returns normally. If the original body throws, the exception propagates and
     * this method is not invoked.
     */
    @Advice.OnMethodExit
    public static void handleSuppression(
        @Advice.This ServerBuilder builder,
        @Advice.Enter boolean suppressed,
        @Advice.Return(readOnly = false) ServerBuilder returned) {
      // When the decorator was not suppressed, the original body already produced the return value
      // and it is left untouched. That value is not necessarily the builder, so the original
      // result must not be overwritten.
      if (suppressed) {
        // Writing to the readOnly=false parameter replaces the method's return value. The caller
        // gets the same builder back, just as if the original decorator(...) had run and returned
        // this. The assignment to the local only takes effect because the parameter is declared
        // writable.
        returned = builder;
      }
    }
  }

  /**
   * Synchronized, so two threads asking at the same time cannot build two matchers. Every call
   * takes the lock, including calls after the matcher exists. The first call pays the cost of
   * building the full reference array, and later calls return the cached instance.
   */
  protected synchronized ReferenceMatcher getInstrumentationMuzzle() {
    // The null check is the only guard against rebuilding. Assigning null to the field anywhere
    // else would cause the whole matcher to be constructed again on the next call.
    if (null == instrumentationMuzzle) {
      // Each Reference.Builder names one class and records which class and position refer to it
      // (withSource), the kind and access it must have (withFlag), and the fields and methods it
      // must provide. Those member types use JVM descriptor form, with the return type first and
      // then the parameters: "Z" is boolean, "J" long, "I" int, "V" void, "[I" an int array, and
      // constructors are named "<init>". The final entry, for example, requires a public
      // non-interface ServerBuilder with a non-static decorator taking a Function and returning
      // ServerBuilder, which is exactly the call ConstructorAdvice makes. A new call in the advice
      // or helper classes needs a matching entry here.
      instrumentationMuzzle =
          new ReferenceMatcher(helperClassNames(),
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            68),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            74)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "isRecording",
                      Type.getType("Z"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.common.SessionProtocol")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      71)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            71)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "toString",
                      Type.getType("Ljava/lang/String;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            115),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            120)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "serverTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            110)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            110)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "apply",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService;"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            53)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            108),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            91),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            53)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/CharSequence;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "requestStartTimeMicros",
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            79),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            75)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "responseDurationNanos",
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            76),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            80),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            78),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            82)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "responseCause",
                      Type.getType("Ljava/lang/Throwable;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            48),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            96),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            58)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "responseHeaders",
                      Type.getType("Lcom/linecorp/armeria/common/ResponseHeaders;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            97),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.PACKAGE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "$SwitchMap$com$linecorp$armeria$server$RoutePathType",
                      Type.getType("[I"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            73)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "remoteAddress",
                      Type.getType("Ljava/net/SocketAddress;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            38)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "method",
                      Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            77)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "addAdditionalRequestHeader",
                      Type.getType("V"),
                      Type.getType("Ljava/lang/CharSequence;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            69)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "log",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            43),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            53)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "request",
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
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
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                      60)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                      33)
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            84),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            81),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            72),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            60)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "serverTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            90)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "unwrap",
                      Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            35)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "serve",
                      Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            65)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "route",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            35)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                            120)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                            60),
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            33)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "newDecorator",
                      Type.getType("Ljava/util/function/Function;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            39),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            44)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "newDecorator",
                      Type.getType("Ljava/util/function/Function;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            71),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            73)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "INSTANCE",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            63)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "access$000",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            71)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "set",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                            73)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "REQUEST_START_TIME",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            48),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            96)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "code",
                      Type.getType("I"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.SimpleDecoratingHttpService")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      59)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            59)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/server/HttpService;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.client.Client")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      86)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            86)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "execute",
                      Type.getType("Lcom/linecorp/armeria/common/Response;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/Request;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "getServerContext",
                      Type.getType("Lio/grpc/Context;"),
                      Type.getType("Ljava/lang/Void;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            44)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "peerPort",
                      Type.getType("Ljava/lang/Integer;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "attachServerContext",
                      Type.getType("V"),
                      Type.getType("Lio/grpc/Context;"),
                      Type.getType("Ljava/lang/Void;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "url",
                      Type.getType("Ljava/net/URI;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "peerHostIP",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            72)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            84)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "responseStatus",
                      Type.getType("I"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            39)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            81)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Throwable;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "flavor",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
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
                  .withFlag(Reference.Flag.PUBLIC)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            56)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;"))
                  .build(),
              new Reference.Builder(
                  "io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      33)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      30)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            33)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            30)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            36)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            33)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder(
                  "io.opentelemetry.instrumentation.api.tracer.utils.NetPeerUtils")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      73)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            73)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "setNetPeer",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/net/InetSocketAddress;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            95)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "route",
                      Type.getType("Lcom/linecorp/armeria/server/Route;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            64),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "ensureAvailable",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            70),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            76)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "whenComplete",
                      Type.getType("Ljava/util/concurrent/CompletableFuture;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            51),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            61)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "remoteAddress",
                      Type.getType("Ljava/net/SocketAddress;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            71)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "sessionProtocol",
                      Type.getType("Lcom/linecorp/armeria/common/SessionProtocol;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            95)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "config",
                      Type.getType("Lcom/linecorp/armeria/server/ServiceConfig;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            70),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            75)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "log",
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            85),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            91),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            87),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            89)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "close",
                      Type.getType("V"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            89)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "currentContextWith",
                      Type.getType("Lio/opentelemetry/context/Scope;"),
                      Type.getType("Lio/opentelemetry/trace/Span;"))
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.Service")
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      90)
                  .withFlag(Reference.Flag.INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            90)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "serve",
                      Type.getType("Lcom/linecorp/armeria/common/Response;"),
                      Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/Request;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "pathType",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            96)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "paths",
                      Type.getType("Ljava/util/List;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            66),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            86),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            38)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "name",
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators")
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerBuilderInstrumentation$SuppressDecoratorAdvice",
                      71)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                      30)
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                      33)
                  .withFlag(Reference.Flag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.PACKAGE_OR_HIGHER)
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            30)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "CLIENT_DECORATOR",
                      Type.getType("Ljava/util/function/Function;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerBuilderInstrumentation$SuppressDecoratorAdvice",
                            71),
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            33)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.PACKAGE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "SERVER_DECORATOR",
                      Type.getType("Ljava/util/function/Function;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            85)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "startScope",
                      Type.getType("Lio/opentelemetry/context/Scope;"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "responseHeader",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "url",
                      Type.getType("Ljava/net/URI;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "status",
                      Type.getType("Ljava/lang/Integer;"),
                      Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            27)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            42)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Tracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            66)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            77)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Throwable;"),
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            80)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/trace/Span;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("J"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            37)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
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
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      86)
                  .withSource(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      33)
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            81),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            43)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "uri",
                      Type.getType("Ljava/net/URI;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            66),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            86)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "method",
                      Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            108),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            91),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            53)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "headers",
                      Type.getType("Lcom/linecorp/armeria/common/RequestHeaders;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            102),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            104)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.STATIC
                      },
                      "INSTANCE",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            76)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "access$000",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            102)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                            104)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"))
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
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                      30)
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            77),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            80),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            66),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            85),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            57)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "clientTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                            30)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "newDecorator",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$Decorator;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            86)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "unwrap",
                      Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            33)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            33)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "execute",
                      Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                      Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                      Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            100)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            58)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/CharSequence;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                            48),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                            96)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "status",
                      Type.getType("Lcom/linecorp/armeria/common/HttpStatus;"))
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
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaDecorators",
                      30)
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            100),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            95)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "clientTracer",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            50),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            37),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                            42)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            90)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "apply",
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient;"),
                      Type.getType("Lcom/linecorp/armeria/client/HttpClient;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                            90)
                      },
                      new Flag[] {
                        Flag.PRIVATE_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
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
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "PARAMETERIZED",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "REGEX",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "PREFIX",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "EXACT",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "REGEX_WITH_PREFIX",
                      Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                            97),
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "ordinal",
                      Type.getType("I"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                            97)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.STATIC
                      },
                      "values",
                      Type.getType("[Lcom/linecorp/armeria/server/RoutePathType;"))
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
                  .build(),
              new Reference.Builder("com.linecorp.armeria.server.ServerBuilder")
                  .withSource(
                      "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                      60)
                  .withFlag(Reference.Flag.NON_INTERFACE)
                  .withFlag(Reference.Flag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.auto.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                            60)
                      },
                      new Flag[] {
                        Flag.PROTECTED_OR_HIGHER,
                        Flag.NON_STATIC
                      },
                      "decorator",
                      Type.getType("Lcom/linecorp/armeria/server/ServerBuilder;"),
                      Type.getType("Ljava/util/function/Function;"))
                  .build()
              });
    }

    // After the first call, the matcher is never null and the same instance is returned every
    // time.
    return instrumentationMuzzle;
  }

}
