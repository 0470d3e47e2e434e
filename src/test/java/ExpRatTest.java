/*
 * Tests regular expressions built from words, union, concatenation and star. It checks their text,
 * whether they accept the empty word and which words they contain, and also the printed output of
 * ExpRat.main.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ExpRatTest {

    @Test
    public void texteEtAppartenance() {
        // ab(a+b)^* : les mots qui commencent par ab
        ExpRat exp = ExpRat.concat(ExpRat.mot("ab"), ExpRat.etoile(ExpRat.union(ExpRat.mot("a"), ExpRat.mot("b"))));
        assertEquals("ab(a+b)^*", exp.toString());
        // The required ab prefix rules out the empty word, while starring the whole expression
        // below lets it in.
        assertFalse(exp.contientMotVide());
        assertTrue(exp.contientMot("abba"));
        assertFalse(exp.contientMot("ba"));
        assertTrue(ExpRat.etoile(exp).contientMotVide());
    }

    @Test
    public void exempleDuMain() {
        // Keeps the real standard output so the finally block can restore it even if main throws.
        PrintStream sortie = System.out;
        ByteArrayOutputStream lu = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(lu, true, StandardCharsets.UTF_8));
            ExpRat.main(new String[0]);
        } finally {
            System.setOut(sortie);
        }
        // Expects 12 lines: the expression text first, then answers at odd indexes 1, 3, …, 11.
        // For example, i=2 reads lines[5], the membership of aa, which should be false.
        String[] lignes = lu.toString(StandardCharsets.UTF_8).split(System.lineSeparator());
        assertEquals(12, lignes.length);
        assertEquals("(((abc+ab)^*ba)^*+0)(1+b^*)", lignes[0]);
        // une ligne sur deux : contientMotVide, puis contientMot de ba, aa, bbb, abcbabab, abcbababac
        String[] reponses = {"true", "true", "false", "true", "true", "false"};
        for (int i = 0; i < reponses.length; i++) {
            assertEquals(reponses[i], lignes[2 * i + 1]);
        }
    }
}
