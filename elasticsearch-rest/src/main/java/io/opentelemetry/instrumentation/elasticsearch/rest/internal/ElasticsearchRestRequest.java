/*
 * Holds one REST call to Elasticsearch: its method and endpoint, which the tests show must not be
 * null, and an endpoint definition and HTTP entity, either of which may be null. create passes all
 * four to AutoValue_ElasticsearchRestRequest in that order.
 */
package io.opentelemetry.instrumentation.elasticsearch.rest.internal;

import javax.annotation.Nullable;

import org.apache.http.HttpEntity;

/** A request sent to Elasticsearch's REST API. */
public abstract class ElasticsearchRestRequest {

  public static ElasticsearchRestRequest create(
      String method,
      String endpoint,
      @Nullable ElasticsearchEndpointDefinition endpointDefinition,
      @Nullable HttpEntity httpEntity) {
    return new AutoValue_ElasticsearchRestRequest(method, endpoint, endpointDefinition, httpEntity);
  }

  public abstract String getMethod();

  public abstract String getEndpoint();

  @Nullable
  public abstract ElasticsearchEndpointDefinition getEndpointDefinition();

  @Nullable
  public abstract HttpEntity getHttpEntity();
}
