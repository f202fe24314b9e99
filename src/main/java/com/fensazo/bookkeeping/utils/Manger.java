/*
 * Backs the calculator keypad. Static checks decide how each key press may change the token list,
 * and caculate evaluates that list. Evaluation first converts the infix tokens to postfix with a
 * shunting-yard pass. That pass turns a minus with no left operand into unary negation and closes
 * any open parentheses. A BigDecimal stack then computes the result, and any malformed order or
 * division by zero yields Error.
 */
package com.fensazo.bookkeeping.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 计算器表达式处理：输入检查、括号、运算优先级、π
 * 表达式以单词（数字、+ - × ÷、( )、π）的列表保存
 */
public class Manger {
    private static final String ERROR = "Error";
    private static final String PI = "π";
    /**
     * Matches an optional minus, digits, and an optional point with optional fraction digits. For
     * example, "12." passes, while ".5" and "1e3" do not.
     */
    private static final Pattern NUM = Pattern.compile("^-?\\d+(\\.\\d*)?$");
    /**
     * Results are rounded half up to this many decimal places before trailing zeros are removed.
     */
    private static final int SCALE = 10;//结果保留的最大小数位

    /**
     * 是否是数字（可带负号、末尾的小数点）
     */
    public static boolean isNum(String str) {
        return str != null && NUM.matcher(str).matches();
    }

    private static boolean isOperator(String str) {
        return "+".equals(str) || "-".equals(str) || "×".equals(str) || "÷".equals(str);
    }

    /**
     * 只能出现在运算符或左括号之后的单词（左括号、π）
     */
    public static boolean checkIs_ORDER_1(String str) {
        return "(".equals(str) || PI.equals(str);
    }

    /**
     * 输入后必须跟右括号闭合的单词
     */
    public static boolean mustHasBracketBehind(String str) {
        return "(".equals(str);
    }

    /**
     * 检查在 lastToken 之后能否输入 key
     *
     * @return 1 追加运算符/右括号，2 接在当前数字后，3 替换最后一个单词，4 不可输入，5 追加数字/左括号/π，6 替换为需要括号的单词
     */
    public static int checkInput(String lastToken, String key) {
        // lastIsValue marks tokens that finish an operand. lastIsOpen marks tokens after which a
        // new operand may start.
        boolean lastIsValue = isNum(lastToken) || PI.equals(lastToken) || ")".equals(lastToken);
        boolean lastIsOpen = isOperator(lastToken) || "(".equals(lastToken);
        if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
            if (isNum(lastToken)) {
                // A lone 0 is replaced rather than extended, so 0 followed by 7 gives 7 instead of
                // 07.
                return "0".equals(lastToken) || "-0".equals(lastToken) ? 3 : 2;
            }
            // A digit directly after ")" or π is refused. After an operator or "(", it starts a
            // new number.
            return lastIsOpen ? 5 : 4;
        }
        if (".".equals(key)) {
            // Only one decimal point is allowed per number. For example, 3 then "." returns 2,
            // giving "3.", which toPostfix reads as 3.
            return isNum(lastToken) && !lastToken.contains(".") ? 2 : 4;
        }
        if (isOperator(key)) {
            if (lastIsValue) {
                return 1;
            }
            // An operator typed after another operator replaces it; for example, 5 + then × leaves
            // 5 ×.
            if (isOperator(lastToken)) {
                return 3;
            }
            //左括号后只能输入负号
            return "(".equals(lastToken) && "-".equals(key) ? 1 : 4;
        }
        if (checkIs_ORDER_1(key)) {
            return lastIsOpen ? 5 : 4;
        }
        if (")".equals(key)) {
            return lastIsValue ? 1 : 4;
        }
        // Any key not handled above is refused.
        return 4;
    }

    /**
     * 计算表达式
     *
     * @return 结果字符串（去掉多余的0），表达式有误或除以0时返回 "Error"
     */
    public String caculate(ArrayList<String> express) {
        try {
            List<Object> postfix = toPostfix(express);
            List<BigDecimal> stack = new ArrayList<>();
            // Numbers are pushed onto the stack, and neg negates the top value. A binary operator
            // pops b first, then a, so 8 3 - gives 5, not -5.
            for (Object o : postfix) {
                if (o instanceof BigDecimal) {
                    stack.add((BigDecimal) o);
                } else if ("neg".equals(o)) {
                    stack.add(pop(stack).negate());
                } else {
                    BigDecimal b = pop(stack);
                    BigDecimal a = pop(stack);
                    stack.add(operate(a, b, (String) o));
                }
            }
            // Exactly one value must remain. Anything else means the tokens did not form a single
            // expression.
            if (stack.size() != 1) {
                return ERROR;
            }
            // For example, 1 ÷ 3 gives 0.3333333333, and 2.50 gives 2.5. Any zero result is
            // returned as the plain text 0.
            BigDecimal result = stack.get(0).setScale(SCALE, RoundingMode.HALF_UP).stripTrailingZeros();
            if (result.signum() == 0) {
                return "0";
            }
            // toPlainString avoids exponent form, so 1E+3 is shown as 1000.
            return result.toPlainString();
        } catch (Exception e) {
            return ERROR;
        }
    }

    private static BigDecimal pop(List<BigDecimal> stack) {
        if (stack.isEmpty()) {
            throw new IllegalArgumentException("缺少运算数");
        }
        return stack.remove(stack.size() - 1);
    }

    private static BigDecimal operate(BigDecimal a, BigDecimal b, String op) {
        switch (op) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "×":
                return a.multiply(b);
            case "÷":
                // A zero divisor throws, and caculate turns that into Error.
                if (b.signum() == 0) {
                    throw new ArithmeticException("除数为0");
                }
                // DECIMAL64 limits the quotient to 16 significant digits, so non-terminating
                // results such as 1 ÷ 3 do not throw.
                return a.divide(b, MathContext.DECIMAL64);
            default:
                throw new IllegalArgumentException(op);
        }
    }

    /**
     * neg binds tighter than × and ÷, which bind tighter than + and -.
     */
    private static int priority(String op) {
        switch (op) {
            case "neg":
                return 3;
            case "×":
            case "÷":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * 中缀转后缀；缺少的右括号在末尾补齐
     */
    private static List<Object> toPostfix(List<String> express) {
        List<Object> out = new ArrayList<>();
        List<String> ops = new ArrayList<>();
        // Tokens must alternate between operand and operator. This flag rejects sequences such as
        // "2 3" or "+ )".
        boolean expectValue = true;//下一个单词应是运算数
        for (String token : express) {
            if (token == null || token.isEmpty()) {
                continue;
            }
            if (isNum(token)) {
                if (!expectValue) throw new IllegalArgumentException(token);
                // A trailing point is stripped before parsing, so "3." becomes 3.
                out.add(new BigDecimal(token.endsWith(".") ? token.substring(0, token.length() - 1) : token));
                expectValue = false;
            } else if (PI.equals(token)) {
                if (!expectValue) throw new IllegalArgumentException(token);
                // π is taken from the double constant, so it carries about 16 significant digits.
                out.add(BigDecimal.valueOf(Math.PI));
                expectValue = false;
            } else if ("(".equals(token)) {
                if (!expectValue) throw new IllegalArgumentException(token);
                ops.add(token);
            } else if (")".equals(token)) {
                // A ")" needs an operand before it, so "()" is rejected.
                if (expectValue) throw new IllegalArgumentException(token);
                while (!ops.isEmpty() && !"(".equals(ops.get(ops.size() - 1))) {
                    out.add(ops.remove(ops.size() - 1));
                }
                if (ops.isEmpty()) throw new IllegalArgumentException("括号不匹配");
                ops.remove(ops.size() - 1);
            } else if (isOperator(token)) {
                String op = token;
                if (expectValue) {
                    //开头或左括号后的负号
                    if (!"-".equals(token)) throw new IllegalArgumentException(token);
                    // When an operand is expected (at the start, after "(" or after another
                    // operator), minus becomes unary neg. Any other operator in that place is an
                    // error.
                    op = "neg";
                } else {
                    // The stack is popped while the top has equal or higher priority, so
                    // same-level operators are left-associative. For example, 8 - 3 - 2 becomes 8
                    // 3 - 2 -, which is 3. For -2 × 3, neg is popped before ×, giving 2 neg 3 × =
                    // -6.
                    while (!ops.isEmpty() && !"(".equals(ops.get(ops.size() - 1))
                            && priority(ops.get(ops.size() - 1)) >= priority(op)) {
                        out.add(ops.remove(ops.size() - 1));
                    }
                }
                ops.add(op);
                expectValue = true;
            } else {
                throw new IllegalArgumentException(token);
            }
        }
        // An empty list, or one that ends in an operator or "(", is incomplete.
        if (expectValue) throw new IllegalArgumentException("表达式不完整");
        while (!ops.isEmpty()) {
            String op = ops.remove(ops.size() - 1);
            // Unclosed "(" entries are dropped, so "( 2 + 3" evaluates to 5.
            if (!"(".equals(op)) {
                out.add(op);
            }
        }
        return out;
    }
}
