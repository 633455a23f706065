package io.opentelemetry.instrumentation.awslambdacore.v1_0;

import com.amazonaws.services.lambda.runtime.Context;

import java.util.Map;

/** One invocation of a Lambda function: its context, its input and the request's headers. */
public abstract class AwsLambdaRequest {

  public static AwsLambdaRequest create(
      Context awsContext, Object input, Map<String, String> headers) {
    return new AutoValue_AwsLambdaRequest(awsContext, input, headers);
  }

  public abstract Context getAwsContext();

  public abstract Object getInput();

  public abstract Map<String, String> getHeaders();
}
