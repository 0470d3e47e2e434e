/*
 * Checks the text of PostFixeException for malformed postfix input. The text holds the error kind,
 * the tokens echoed each with a trailing space, a caret under the faulty position and an
 * explanation.
 */
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class PostFixeExceptionTest {

    private static String erreur(String postfixe) {
        // assertThrows returns the thrown exception, and its toString gives the multi-line message
        // compared below.
        return assertThrows(PostFixeException.class, () -> ExpAri.postfixe(postfixe)).toString();
    }

    @Test
    public void erreursDePostfixe() {
        assertEquals("PostFixeException - Erreur lexicale :\n1 2 x + \n    ^\nentier ou opérateur attendu \n",
                erreur("1 2 x +"));
        assertEquals("PostFixeException - Erreur syntaxique :\n1 + \n  ^\nIl manque des arguments pour l'opérateur +\n",
                erreur("1 +"));
        assertEquals("PostFixeException - Erreur syntaxique :\n3 4 \n    ^\nargument(s) supplémentaire(s) attendu(s)\n",
                erreur("3 4"));
        // Empty and blank input echo differently: one space for "" and nothing for "   ". In both
        // cases the caret sits at column zero.
        assertEquals("PostFixeException - Erreur syntaxique :\n \n^\nargument(s) supplémentaire(s) attendu(s)\n",
                erreur(""));
        assertEquals("PostFixeException - Erreur syntaxique :\n\n^\nargument(s) supplémentaire(s) attendu(s)\n",
                erreur("   "));
    }
}
