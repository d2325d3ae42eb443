/*
 * Evaluates arithmetic and increment operators of a small script interpreter, keyed by operator
 * name. Each case checks the argument count, evaluates the operand expressions through the scope's
 * interpreter from left to right, and wraps numeric results as NumberValue doubles. Names with no
 * matching case go to throwUnsupported.
 */
package unnamed;

import java.util.ArrayList;

public final class OperatorEvaluator extends BaseEvaluator {
    @Override // unnamed.BaseEvaluator
    public final ScriptValue evaluate(String str, Scope scope, ArrayList arrayList) {
        switch (OperatorArgs.operatorOf(str)) {
            case ADD:
                OperatorArgs.checkCount(Operator.ADD, 2, arrayList);
                ScriptValue left = scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0));
                ScriptValue right = scope.interpreter.execute(scope, (ScriptValue) arrayList.get(1));
                // Collections and strings concatenate as text; everything else adds as numbers
                return ((left instanceof CollectionValue) || (left instanceof StringValue) || (right instanceof CollectionValue) || (right instanceof StringValue)) ? new StringValue(ToastUtils.concat(left.asString(), right.asString())) : new NumberValue(Double.valueOf(left.asDouble() + right.asDouble()));
            case DIVIDE:
                OperatorArgs.checkCount(Operator.DIVIDE, 2, arrayList);
                // Division is done in doubles, so a zero divisor gives Infinity or NaN rather than
                // an exception.
                return new NumberValue(Double.valueOf(scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0)).asDouble() / scope.interpreter.execute(scope, (ScriptValue) arrayList.get(1)).asDouble()));
            case MODULUS:
                OperatorArgs.checkCount(Operator.MODULUS, 2, arrayList);
                // Java's % on doubles keeps the sign of the dividend; for example, -7 and 3 give
                // -1.0.
                return new NumberValue(Double.valueOf(scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0)).asDouble() % scope.interpreter.execute(scope, (ScriptValue) arrayList.get(1)).asDouble()));
            case MULTIPLY:
                OperatorArgs.checkCount(Operator.MULTIPLY, 2, arrayList);
                return new NumberValue(Double.valueOf(scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0)).asDouble() * scope.interpreter.execute(scope, (ScriptValue) arrayList.get(1)).asDouble()));
            case NEGATE:
                OperatorArgs.checkCount(Operator.NEGATE, 1, arrayList);
                return new NumberValue(Double.valueOf(scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0)).asDouble() * (-1.0d)));
            case POST_DECREMENT:
            case POST_INCREMENT:
                // The first argument's value is captured before the second argument runs, so the
                // result is the value from before that second step.
                OperatorArgs.checkCountByName(str, 2, arrayList);
                ScriptValue result = scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0));
                scope.run((ScriptValue) arrayList.get(1));
                return result;
            case PRE_DECREMENT:
            case PRE_INCREMENT:
                // Pre forms take one argument and return its evaluated value directly.
                OperatorArgs.checkCountByName(str, 1, arrayList);
                return scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0));
            case SUBTRACT:
                OperatorArgs.checkCount(Operator.SUBTRACT, 2, arrayList);
                ScriptValue minuend = scope.interpreter.execute(scope, (ScriptValue) arrayList.get(0));
                // Subtraction is the left value plus the negated right; for example, 7 and 2 give
                // 7 + (-2.0) = 5.0, with the left operand evaluated first.
                NumberValue negated = new NumberValue(Double.valueOf(scope.interpreter.execute(scope, (ScriptValue) arrayList.get(1)).asDouble() * (-1.0d)));
                return new NumberValue(Double.valueOf(minuend.asDouble() + negated.value));
            default:
                throwUnsupported(str);
                throw null;
        }
    }
}
