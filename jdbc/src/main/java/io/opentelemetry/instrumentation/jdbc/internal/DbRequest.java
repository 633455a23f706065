package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.instrumentation.jdbc.internal.dbinfo.DbInfo;

import javax.annotation.Nullable;

/** A statement run on a database through JDBC, with what is known of that database. */
public abstract class DbRequest {

  public static DbRequest create(DbInfo dbInfo, @Nullable String statement) {
    return new AutoValue_DbRequest(dbInfo, statement);
  }

  public abstract DbInfo getDbInfo();

  @Nullable
  public abstract String getStatement();
}
