/*
 * Checks that this package's AwsLambdaRequest compares by its context, input and headers, and
 * gives equal hash codes for equal parts. toString prints the three parts by name. Each of the
 * three parts, when null, is rejected with a NullPointerException naming it.
 */
package io.opentelemetry.instrumentation.awslambdacore.v1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;

import com.amazonaws.services.lambda.runtime.Context;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class AwsLambdaRequestTest {

  private final Context context = mock(Context.class);
  /**
   * One traceparent entry, whose printed form the toString assertion expects.
   */
  private final Map<String, String> headers = Collections.singletonMap("traceparent", "00-1");

  @Test
  void isValueOfItsParts() {
    AwsLambdaRequest request = AwsLambdaRequest.create(context, "input", headers);
    // A copy into a HashMap changes the map's class but not its entries, and maps compare by
    // entries, so the requests stay equal.
    AwsLambdaRequest same = AwsLambdaRequest.create(context, "input", new HashMap<>(headers));

    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    // The context and input match, so the empty headers map alone is what makes this request
    // differ.
    assertNotEquals(request, AwsLambdaRequest.create(context, "input", Collections.emptyMap()));
    assertEquals(
        "AwsLambdaRequest{awsContext=" + context + ", input=input, headers={traceparent=00-1}}",
        request.toString());
  }

  @Test
  void rejectsNullParts() {
    assertEquals(
        "Null awsContext",
        assertThrows(
                NullPointerException.class, () -> AwsLambdaRequest.create(null, "input", headers))
            .getMessage());
    assertEquals(
        "Null input",
        assertThrows(
                NullPointerException.class, () -> AwsLambdaRequest.create(context, null, headers))
            .getMessage());
    assertEquals(
        "Null headers",
        assertThrows(
                NullPointerException.class, () -> AwsLambdaRequest.create(context, "input", null))
            .getMessage());
  }
}
