/*
 * Holds one immutable description of an Elasticsearch REST request: a required HTTP method and
 * endpoint, plus an optional endpoint definition and HTTP entity. Equality and hashing cover all
 * four values.
 */
package io.opentelemetry.instrumentation.elasticsearch.rest.internal;

import javax.annotation.Nullable;

import org.apache.http.HttpEntity;

final class AutoValue_ElasticsearchRestRequest extends ElasticsearchRestRequest {

  private final String method;

  private final String endpoint;

  private final @Nullable ElasticsearchEndpointDefinition endpointDefinition;

  private final @Nullable HttpEntity httpEntity;

  AutoValue_ElasticsearchRestRequest(
      String method,
      String endpoint,
      @Nullable ElasticsearchEndpointDefinition endpointDefinition,
      @Nullable HttpEntity httpEntity) {
    // Method and endpoint are rejected here when null, so equals and hashCode can call methods on
    // them without null checks.
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (endpoint == null) {
      throw new NullPointerException("Null endpoint");
    }
    this.endpoint = endpoint;
    // The two optional values are stored as given, null included.
    this.endpointDefinition = endpointDefinition;
    this.httpEntity = httpEntity;
  }

  @Override
  public String getMethod() {
    return method;
  }

  @Override
  public String getEndpoint() {
    return endpoint;
  }

  @Override
  public @Nullable ElasticsearchEndpointDefinition getEndpointDefinition() {
    return endpointDefinition;
  }

  @Override
  public @Nullable HttpEntity getHttpEntity() {
    return httpEntity;
  }

  @Override
  public String toString() {
    // Null optional values print as "null" through string concatenation.
    return "ElasticsearchRestRequest{"
        + "method=" + method + ", "
        + "endpoint=" + endpoint + ", "
        + "endpointDefinition=" + endpointDefinition + ", "
        + "httpEntity=" + httpEntity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its getters, so any ElasticsearchRestRequest subclass
    // holding the same four values compares equal.
    if (o instanceof ElasticsearchRestRequest) {
      ElasticsearchRestRequest that = (ElasticsearchRestRequest) o;
      // The nullable values match when both are null.
      return this.method.equals(that.getMethod())
          && this.endpoint.equals(that.getEndpoint())
          && (this.endpointDefinition == null ? that.getEndpointDefinition() == null : this.endpointDefinition.equals(that.getEndpointDefinition()))
          && (this.httpEntity == null ? that.getHttpEntity() == null : this.httpEntity.equals(that.getHttpEntity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each value is folded in by multiplying the running hash by 1000003 and then XOR-ing the
    // value's hash. A null optional value still takes the multiply step and XORs 0.
    h$ *= 1000003;
    h$ ^= method.hashCode();
    h$ *= 1000003;
    h$ ^= endpoint.hashCode();
    h$ *= 1000003;
    h$ ^= (endpointDefinition == null) ? 0 : endpointDefinition.hashCode();
    h$ *= 1000003;
    h$ ^= (httpEntity == null) ? 0 : httpEntity.hashCode();
    return h$;
  }

}
