/*
 * Supplies the agent with this R2DBC module's helper class list through the muzzle interface: one
 * method builds a fresh list of 81 fully qualified class names, and the other registers no virtual
 * field mappings. The class is a service provider for InstrumentationModule, so it is found at
 * runtime by service lookup rather than by direct reference. The two methods share no state, and
 * neither depends on the other or on call order. Most listed names sit under the module's own
 * shaded package prefix, next to its internal telemetry classes and one singleton holder from the
 * agent package.
 */
package io.opentelemetry.javaagent.instrumentation.r2dbc.v1_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService generates a META-INF/services entry for InstrumentationModule that names this class,
 * so java.util.ServiceLoader can instantiate it through its public no-argument constructor without
 * any code referencing it by name.
 */
@AutoService(InstrumentationModule.class)
public class R2dbcInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Builds a new list on every call, so a caller that edits the returned list does not change what
   * later calls return; entries are binary class names, using $ for nested and anonymous classes.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The list gets 81 names, so an initial capacity of 81 means it never grows while being
    // filled. If entries are added past 81, the list simply resizes.
    List<String> helperClassNames = new ArrayList<>(81);
    // The telemetry entry point and its builder (added a few lines below) are listed alongside the
    // proxy classes they configure, so that whole object graph is covered by one list.
    helperClassNames.add("io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.R2dbcTelemetry");
    // This is the one name outside the shaded prefix; it lives in the same package as this module,
    // and it still has to be listed explicitly.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.r2dbc.v1_0.R2dbcSingletons");
    // The proxy factory and its Builder each compile to their own class file, so each needs a
    // separate entry; a nested class is not covered by listing its outer class.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.R2dbcSqlCommenterUtil");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ProxyConfig");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$Builder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.R2dbcTelemetryBuilder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.ProxyExecutionListener");
    // Written on one line while its neighbours are wrapped; formatting has no effect on the string
    // value.
    helperClassNames.add("io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.Experimental");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.R2dbcSqlAttributesGetter");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.R2dbcInstrumenterBuilder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.ResultRowConverter");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ProxyFactoryFactory");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ConnectionIdManager");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.BindParameterConverter");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ProxyFactory");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ProxyConfig$Builder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.util.Assert");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.ValueStore");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.ConnectionInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.DbExecution");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.QueryExecutionInfo");
    // An anonymous class compiles to a separate class named Outer$N, so ProxyConnectionFactory$1
    // has its own entry; leaving it out would drop that class from the helper set even though its
    // outer class is listed.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ProxyConfig$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.MethodExecutionInfo");
    // BindOperation and GetOperation are nested types of the converters listed earlier and are
    // matched only by their full $-qualified names.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.BindParameterConverter$BindOperation");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.ResultRowConverter$GetOperation");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.StatementInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.QueryInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.ExecutionType");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.QueriesExecutionContext");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ConnectionHolder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.CallbackHandler");
    // The nested invocation handler needs its own entry apart from JdkProxyFactory, which is added
    // further down; position in the list is not used to pair the two.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.JdkProxyFactory$CallbackInvocationHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ProxyConfigHolder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.ProxyEventType");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.StopWatch");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.CallbackHandlerSupport$MethodInvocationStrategy");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.BoundValue");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.Bindings");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.Binding");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.R2dbcProxyException");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.BindInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ResultInvocationSubscriber");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.MethodInvocationSubscriber");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.QueryInvocationSubscriber");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.DelegatingContextView");
    // Bindings$1 sits here while Bindings$NamedBinding and Bindings$IndexBinding come much later;
    // the list is read as a set of names, so grouping by outer class is not needed.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.Bindings$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.AfterQueryCallbackInvoker");
    // The Builder's five anonymous classes appear as $1, then $5, $4, $3 and $2 with other entries
    // in between; all five must be present, whatever their order.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$Builder$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.ProxyMethodExecutionListener");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$Builder$5");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$Builder$4");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$Builder$3");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.ProxyMethodExecutionListenerAdapter");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.ProxyConnectionFactory$Builder$2");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.CompositeProxyExecutionListener");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.JdkProxyFactoryFactory");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.DefaultConnectionIdManager");
    // R2dbcSqlCommenterUtil$1 is the anonymous class of the utility listed near the top, so both
    // the outer class and its $1 need entries.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.R2dbcSqlCommenterUtil$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.listener.BindParameterConverter$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.JdkProxyFactory");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.DefaultValueStore");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.DefaultConnectionInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.MutableQueryExecutionInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.MutableMethodExecutionInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.MutableStatementInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.CallbackHandlerSupport");
    // DefaultBoundValue is nested inside BoundValue, which appears earlier, and is listed under
    // its own $-qualified name.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.BoundValue$DefaultBoundValue");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.Bindings$NamedBinding");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.core.Bindings$IndexBinding");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.MutableBindInfo");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ConnectionFactoryCreateMethodInvocationSubscriber");
    // The listener that turns proxy callbacks into telemetry comes just before the per-type
    // callback handlers that follow.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.internal.TraceProxyListener");
    // Each proxied R2DBC type (connection, batch, connection factory, result, statement, row, row
    // segment) has its own callback handler class, and each one is listed.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ConnectionCallbackHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.BatchCallbackHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ConnectionFactoryCallbackHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.ResultCallbackHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.StatementCallbackHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.RowCallbackHandler");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.io.r2dbc.proxy.callback.RowSegmentCallbackHandler");
    // The list holds exactly the 81 names added above, with no duplicates; a class renamed or
    // added in the shaded package needs its string updated here to stay in the list.
    return helperClassNames;
  }

  /**
   * The body is empty, so the builder gets no virtual field mappings from this module and is left
   * unchanged.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
