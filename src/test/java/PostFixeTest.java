/*
 * Runs PostFixe.main with standard input set to two lines, one valid and one with a bad token. It
 * checks the whole transcript: each prompt, the result or error, the blank lines, and a last
 * prompt before main returns at end of input.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class PostFixeTest {

    @Test
    public void litLesLignesJusquALaFinDeLEntree() throws Exception {
        // Saves both streams so the finally block restores them for later tests.
        InputStream entree = System.in;
        PrintStream sortie = System.out;
        ByteArrayOutputStream lu = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("3 4 + 5 *\n3 a +\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(lu, true, StandardCharsets.UTF_8));
            PostFixe.main(new String[0]);// doit rendre la main à la fin de l'entrée
        } finally {
            System.setIn(entree);
            System.setOut(sortie);
        }
        String invite = "Entrez une expression arithmétique sous forme postfixée:\n";
        assertEquals(invite + "\n(3+4)*5 = 35\n\n\n"
                + invite + "PostFixeException - Erreur lexicale :\n3 a + \n  ^\nentier ou opérateur attendu \n\n\n"
                + invite,
                lu.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n"));
    }
}
