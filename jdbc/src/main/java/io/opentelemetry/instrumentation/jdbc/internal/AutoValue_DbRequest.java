/*
 * Immutable value pairing a required DbInfo with an optional statement, with equals, hashCode and
 * toString built from both fields.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.instrumentation.jdbc.internal.dbinfo.DbInfo;

import javax.annotation.Nullable;

final class AutoValue_DbRequest extends DbRequest {

  private final DbInfo dbInfo;

  @Nullable private final String statement;

  AutoValue_DbRequest(DbInfo dbInfo, @Nullable String statement) {
    // Rejecting null here lets equals and hashCode dereference dbInfo without checks.
    if (dbInfo == null) {
      throw new NullPointerException("Null dbInfo");
    }
    this.dbInfo = dbInfo;
    this.statement = statement;
  }

  @Override
  public DbInfo getDbInfo() {
    return dbInfo;
  }

  @Nullable
  @Override
  public String getStatement() {
    return statement;
  }

  @Override
  public String toString() {
    return "DbRequest{" + "dbInfo=" + dbInfo + ", " + "statement=" + statement + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DbRequest) {
      DbRequest that = (DbRequest) o;
      // Reads the other side through its getters, so any DbRequest with equal values matches; a
      // null statement equals only null.
      return (this.dbInfo.equals(that.getDbInfo()))
          && (this.statement == null ? that.getStatement() == null
          : this.statement.equals(that.getStatement()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiply-then-XOR, with a null statement contributing 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.dbInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (statement == null) ? 0 : this.statement.hashCode();
    return h$;
  }
}
