/*
 * Checks that DbRequest compares by its database info and statement and prints both. A null DbInfo
 * is rejected, while a null statement is allowed, equals another null statement and differs from a
 * set one.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.instrumentation.jdbc.internal.dbinfo.DbInfo;
import org.junit.jupiter.api.Test;

class DbRequestTest {

  /**
   * DbInfo has an empty body and so compares by identity; only this shared instance lets two
   * requests be equal.
   */
  private final DbInfo dbInfo = new DbInfo();

  @Test
  void isValueOfItsParts() {
    DbRequest request = DbRequest.create(dbInfo, "SELECT 1");
    // A distinct String with the same text shows that statements compare by content.
    DbRequest same = DbRequest.create(dbInfo, new String("SELECT 1"));

    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    assertNotEquals(request, DbRequest.create(dbInfo, "SELECT 2"));
    assertEquals("DbRequest{dbInfo=" + dbInfo + ", statement=SELECT 1}", request.toString());
  }

  @Test
  void rejectsNullDbInfoAndTakesNullStatement() {
    assertEquals(
        "Null dbInfo",
        assertThrows(NullPointerException.class, () -> DbRequest.create(null, "SELECT 1"))
            .getMessage());

    DbRequest request = DbRequest.create(dbInfo, null);
    assertEquals(request, DbRequest.create(dbInfo, null));
    assertEquals(request.hashCode(), DbRequest.create(dbInfo, null).hashCode());
    assertNotEquals(request, DbRequest.create(dbInfo, "SELECT 1"));
  }
}
