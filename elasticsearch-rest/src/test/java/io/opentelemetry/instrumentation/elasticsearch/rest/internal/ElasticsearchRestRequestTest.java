/*
 * Checks ElasticsearchRestRequest as a value. Equal parts give equal requests and hash codes, and
 * toString prints the four parts in order. Method and endpoint must be set, while a missing
 * definition or entity is accepted and still takes part in equality.
 */
package io.opentelemetry.instrumentation.elasticsearch.rest.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.junit.jupiter.api.Test;

class ElasticsearchRestRequestTest {

  /**
   * ElasticsearchEndpointDefinition has an empty body, so it compares by identity, and sharing
   * this one instance keeps the requests equal.
   */
  private final ElasticsearchEndpointDefinition definition = new ElasticsearchEndpointDefinition();
  private final HttpEntity entity = new StringEntity("{}", "UTF-8");

  @Test
  void isValueOfItsParts() {
    ElasticsearchRestRequest request =
        ElasticsearchRestRequest.create("GET", "/_search", definition, entity);
    ElasticsearchRestRequest same =
        ElasticsearchRestRequest.create("GET", new String("/_search"), definition, entity);

    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    HttpEntity otherEntity = new StringEntity("{}", "UTF-8");
    // Both entities hold the same body, yet the requests differ, so entities match only as far as
    // their own equals allows, not by their content.
    assertNotEquals(
        request, ElasticsearchRestRequest.create("GET", "/_search", definition, otherEntity));
    assertEquals(
        "ElasticsearchRestRequest{method=GET, endpoint=/_search, endpointDefinition="
            + definition + ", httpEntity=" + entity + "}",
        request.toString());
  }

  @Test
  void rejectsNullRequiredParts() {
    assertEquals(
        "Null method",
        assertThrows(
                NullPointerException.class,
                () -> ElasticsearchRestRequest.create(null, "/_search", definition, entity))
            .getMessage());
    assertEquals(
        "Null endpoint",
        assertThrows(
                NullPointerException.class,
                () -> ElasticsearchRestRequest.create("GET", null, definition, entity))
            .getMessage());
  }

  @Test
  void takesNullDefinitionAndEntity() {
    ElasticsearchRestRequest request = ElasticsearchRestRequest.create("GET", "/", null, null);
    ElasticsearchRestRequest same = ElasticsearchRestRequest.create("GET", "/", null, null);

    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    // Null against a set entity is checked in both directions, because each side's equals must
    // deal with the null part on its own.
    assertNotEquals(request, ElasticsearchRestRequest.create("GET", "/", null, entity));
    assertNotEquals(ElasticsearchRestRequest.create("GET", "/", null, entity), request);
  }
}
