/*
 * Holds an immutable pair of a driver session and a statement string, rejecting null for either at
 * construction, and gives value semantics: equality against any CassandraRequest compares both
 * parts through its getters, and the hash mixes both.
 */
package io.opentelemetry.instrumentation.cassandra.v4_4;

import com.datastax.oss.driver.api.core.session.Session;

final class AutoValue_CassandraRequest extends CassandraRequest {

  private final Session session;
  private final String statement;

  /**
   * Both arguments are required; a null one throws NullPointerException before the object exists.
   */
  AutoValue_CassandraRequest(Session session, String statement) {
    if (session == null) {
      throw new NullPointerException("Null session");
    }
    this.session = session;
    if (statement == null) {
      throw new NullPointerException("Null statement");
    }
    this.statement = statement;
  }

  @Override
  public Session getSession() {
    return session;
  }

  @Override
  public String getStatement() {
    return statement;
  }

  @Override
  public String toString() {
    return "CassandraRequest{"
        + "session=" + session + ", "
        + "statement=" + statement
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CassandraRequest) {
      CassandraRequest that = (CassandraRequest) o;
      return this.session.equals(that.getSession())
          && this.statement.equals(that.getStatement());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The running value is scaled by 1000003 before each field's hash is XORed in, so field order
    // affects the result.
    h$ *= 1000003;
    h$ ^= session.hashCode();
    h$ *= 1000003;
    h$ ^= statement.hashCode();
    return h$;
  }

}
