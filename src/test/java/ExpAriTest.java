/*
 * Checks that postfix strings parse into expressions whose infix text keeps only the parentheses
 * that are needed and whose value is right.
 */
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class ExpAriTest {

    /**
     * The postfix source is the assertion message, so a failure names its case.
     */
    private static void verifie(String postfixe, String infixe, int valeur) throws PostFixeException {
        ExpAri exp = ExpAri.postfixe(postfixe);
        assertEquals(infixe, exp.toString(), postfixe);
        assertEquals(valeur, exp.valeur(), postfixe);
    }

    @Test
    public void parenthesesNecessairesSeulement() throws PostFixeException {
        verifie("3 4 + 5 *", "(3+4)*5", 35);
        // The expected text writes no operator between the two parenthesized factors.
        verifie("1 2 + 3 4 + *", "(1+2)(3+4)", 21);
        verifie("2 -3 -", "2-(-3)", 5);
        verifie("5 -3 *", "5*(-3)", -15);
        verifie("5 3 2 - -", "5-(3-2)", 4);
        verifie("5 3 - 2 -", "5-3-2", 0);
        verifie("1 2 3 * +", "1+2*3", 7);
        verifie("3  4 +", "3+4", 7);
    }
}
