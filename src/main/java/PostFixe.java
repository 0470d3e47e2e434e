/*
 * Reads lines from standard input in a loop, parses each line as a postfix expression and prints
 * it in infix form with its value. On a PostFixeException it prints the exception's formatted text
 * instead, and the loop ends when the input runs out.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PostFixe {

    public static void main(String[] args) throws IOException, PostFixeException{
        String cmd;
        ExpAri exemple;
        BufferedReader entree
                = new BufferedReader(new InputStreamReader(System.in));
        while (true) {

            System.out.println("Entrez une expression arithmétique sous forme postfixée:");

            try {
                cmd = entree.readLine();
                // readLine returns null at end of input, and that is the only way main returns.
                if (cmd == null) { return; }// fin de l'entrée
                exemple= ExpAri.postfixe(cmd);
                System.out.println();
                System.out.println(exemple + " = "+ exemple.valeur());
            }
            catch(PostFixeException e){
                System.out.print(e);
            }
            System.out.println();
            System.out.println();
        }
    }
}
