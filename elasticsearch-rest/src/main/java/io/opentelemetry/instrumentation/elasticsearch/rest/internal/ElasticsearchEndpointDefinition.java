package io.opentelemetry.instrumentation.elasticsearch.rest.internal;

/** The definition of the Elasticsearch endpoint that a request is sent to. */
public final class ElasticsearchEndpointDefinition {}
