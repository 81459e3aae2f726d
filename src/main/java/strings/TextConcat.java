package strings;

/**
 * Joins message parts with numbers between them.
 */
public final class TextConcat {
    private TextConcat() {
    }

    /**
     * concat("Parameter #", 1, " of method 'a' ... #", 2, " of 'b'.") gives "Parameter #1 of
     * method 'a' ... #2 of 'b'.".
     */
    public static String concat(String first, int firstNumber, String second, int secondNumber, String third) {
        return first + firstNumber + second + secondNumber + third;
    }
}
