package unnamed;

import java.util.ArrayList;

/** Looks up a named function in the scope and calls it with the given arguments. */
public final class FunctionCallEvaluator extends Evaluator {

  @Override
  public final ScriptValue evaluateFunction(String function, Scope variables, ArrayList args) {
    // Null, empty and unbound names all fail with the same "Command not found" message.
    if (function == null || function.isEmpty() || !variables.has(function)) {
      throw new IllegalArgumentException(HashCodeUtil.concat("Command not found: ", function));
    }
    ScriptValue value = variables.get(function);
    // A bound name whose value is not a ScriptFunction is rejected rather than called.
    if (!(value instanceof ScriptFunction)) {
      throw new IllegalArgumentException(ToastUtils.concat("Function ", function, " is not defined"));
    }
    ScriptFunction lambda = (ScriptFunction) value;
    return lambda.call(variables, args);
  }
}
