/*
 * Holds one Lambda invocation: the runtime Context, the handler input and a header map. The
 * constructor rejects a null for any of them with NullPointerException. Equality and hashing use
 * all three fields, and equals accepts any AwsLambdaRequest, reading its values through the
 * getters.
 */
package io.opentelemetry.instrumentation.awslambda.v1_0;

import com.amazonaws.services.lambda.runtime.Context;

import java.util.Map;

final class AutoValue_AwsLambdaRequest extends AwsLambdaRequest {

  private final Context awsContext;
  private final Object input;
  private final Map<String, String> headers;

  /**
   * Null checks run in field order, so when several arguments are null the message names the first
   * one: awsContext, then input, then headers.
   */
  AutoValue_AwsLambdaRequest(Context awsContext, Object input, Map<String, String> headers) {
    if (awsContext == null) {
      throw new NullPointerException("Null awsContext");
    }
    this.awsContext = awsContext;
    if (input == null) {
      throw new NullPointerException("Null input");
    }
    this.input = input;
    if (headers == null) {
      throw new NullPointerException("Null headers");
    }
    this.headers = headers;
  }

  @Override
  public Context getAwsContext() {
    return awsContext;
  }

  @Override
  public Object getInput() {
    return input;
  }

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }

  @Override
  public String toString() {
    return "AwsLambdaRequest{"
        + "awsContext=" + awsContext + ", "
        + "input=" + input + ", "
        + "headers=" + headers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because it compares through the getters, another AwsLambdaRequest subclass holding equal
    // values also counts as equal.
    if (o instanceof AwsLambdaRequest) {
      AwsLambdaRequest that = (AwsLambdaRequest) o;
      return this.awsContext.equals(that.getAwsContext())
          && this.input.equals(that.getInput())
          && this.headers.equals(that.getHeaders());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes field order affect the hash; int overflow wraps
    // silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= awsContext.hashCode();
    h$ *= 1000003;
    h$ ^= input.hashCode();
    h$ *= 1000003;
    h$ ^= headers.hashCode();
    return h$;
  }

}
