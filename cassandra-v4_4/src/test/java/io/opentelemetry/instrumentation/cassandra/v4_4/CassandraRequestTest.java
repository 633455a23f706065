/*
 * Checks that CassandraRequest compares by session and statement, prints both by name, and rejects
 * a null session or statement with a message naming that part.
 */
package io.opentelemetry.instrumentation.cassandra.v4_4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;

import com.datastax.oss.driver.api.core.session.Session;
import org.junit.jupiter.api.Test;

class CassandraRequestTest {

  private final Session session = mock(Session.class);

  @Test
  void isValueOfItsParts() {
    CassandraRequest request = CassandraRequest.create(session, "SELECT * FROM users");
    // new String gives a distinct instance with the same text, so the equality below shows that
    // the statement is compared by content, not identity.
    CassandraRequest same = CassandraRequest.create(session, new String("SELECT * FROM users"));

    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    // The session is shared, so changing only the statement text is enough to make the requests
    // unequal.
    assertNotEquals(request, CassandraRequest.create(session, "SELECT * FROM orders"));
    assertEquals(
        "CassandraRequest{session=" + session + ", statement=SELECT * FROM users}",
        request.toString());
  }

  @Test
  void rejectsNullParts() {
    assertEquals(
        "Null session",
        assertThrows(NullPointerException.class, () -> CassandraRequest.create(null, "SELECT 1"))
            .getMessage());
    assertEquals(
        "Null statement",
        assertThrows(NullPointerException.class, () -> CassandraRequest.create(session, null))
            .getMessage());
  }
}
