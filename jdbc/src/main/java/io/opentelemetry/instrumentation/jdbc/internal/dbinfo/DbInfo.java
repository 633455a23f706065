package io.opentelemetry.instrumentation.jdbc.internal.dbinfo;

/** What is known of the database that a JDBC connection leads to. */
public final class DbInfo {}
