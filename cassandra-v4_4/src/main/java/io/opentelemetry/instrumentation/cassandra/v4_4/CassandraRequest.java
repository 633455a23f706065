/*
 * Pairs a Cassandra session with a statement string; create passes both to
 * AutoValue_CassandraRequest, whose equality, printing and null checks the tests cover.
 */
package io.opentelemetry.instrumentation.cassandra.v4_4;

import com.datastax.oss.driver.api.core.session.Session;

/** A statement run on a Cassandra session. */
public abstract class CassandraRequest {

  public static CassandraRequest create(Session session, String statement) {
    return new AutoValue_CassandraRequest(session, statement);
  }

  public abstract Session getSession();

  public abstract String getStatement();
}
