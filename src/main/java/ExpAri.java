/*
 * Builds immutable integer arithmetic expression trees (literals, sums, products, differences),
 * either through the static factories or by parsing a postfix token list with a stack, and renders
 * them back in infix form. Each node computes its value once at construction from its children's
 * values, which are already computed, so valeur() is a plain read. toString recurses through the
 * tree and adds parentheses only where a child's kind or a leading minus sign calls for them.
 * Parsing errors are raised as PostFixeException, carrying the token array and the failing
 * position.
 */
import java.util.EmptyStackException;
import java.util.Stack;

/**
 *  Toutes les expressions arithmétiques seront des objets immuables, c’est à dire qu’une fois qu’une expression a été
 *  construite, elle ne peut plus être modifiée.
 */
public class ExpAri {
    /**
     * Holds one of the constants below; leaf nodes use INT and leave both children null.
     */
    private int nature;
    static final int
            INT = 0,
            SOMME = 1,
            MULT = 2,
            SOUST = 3;
    private int valeur;

    private ExpAri gauche;
    private ExpAri droite;

    private ExpAri(int valeur) {
        this.nature = INT;
        this.valeur = valeur;
    }

    /**
     * The value is computed at once with int arithmetic, so it wraps on overflow by Java rules;
     * both children must already be built.
     */
    private ExpAri(int nature, ExpAri gauche, ExpAri droite) {
        this.gauche = gauche;
        this.droite = droite;
        this.nature = nature;
        switch (nature) {
            case SOMME:
                this.valeur = gauche.valeur + droite.valeur;
                break;
            case MULT:
                this.valeur = gauche.valeur * droite.valeur;
                break;
            case SOUST:
                this.valeur = gauche.valeur - droite.valeur;
                break;
        }

    }

    public static ExpAri entier(int x) {
        return new ExpAri(x);
    }

    public static ExpAri somme(ExpAri x, ExpAri y) {
        return new ExpAri(SOMME, x, y);
    }

    public static ExpAri produit(ExpAri x, ExpAri y) {
        return new ExpAri(MULT, x, y);
    }

    public static ExpAri difference(ExpAri x, ExpAri y) {
        return new ExpAri(SOUST, x, y);
    }

    public int valeur()
    {
        return valeur;
    }

    @Override
    public String toString() {
        switch (nature) {
            case INT:
                return String.valueOf(valeur);
            case SOMME:
                // A sum puts its right operand in parentheses when that operand's text starts with
                // '-', e.g. 1 plus entier(-2) prints "1+(-2)".
                if (droite.toString().charAt(0) != '-')// ssi la droite est positive
                {
                    return gauche.toString() + "+" + droite.toString();

                } else {
                    return gauche.toString() + "+" + "(" + droite.toString() + ")";

                }
            case MULT:
                String ls, rs;
                if ((gauche.nature == SOMME) || (gauche.nature == SOUST)) {
                    ls = "(" + gauche.toString() + ")";
                } else {
                    ls = gauche.toString();
                }
                if ((droite.nature == SOMME) || (droite.nature == SOUST) || (droite.toString().charAt(0) == '-')) {
                    rs = "(" + droite.toString() + ")";
                } else {
                    rs = droite.toString();
                }

                // When the left part ends with ')' and the right part starts with '(', the two are
                // written side by side without '*', e.g. "(1+2)(3-4)".
                if (ls.charAt(ls.length() - 1) == ')' && rs.charAt(0) == '(') {

                    return ls + rs;
                } else {

                    return ls + "*" + rs;
                }
            case SOUST:
                // The right operand is parenthesized when it is a sum, a difference or starts with
                // '-', so 5 minus (2-1) prints "5-(2-1)" rather than "5-2-1".
                if ((droite.nature == SOMME) || (droite.nature == SOUST) || (droite.toString().charAt(0) == '-')) {
                    return gauche.toString() + "-" + "(" + droite.toString() + ")";
                } else {
                    return gauche.toString() + "-" + droite.toString();
                }
        }
        return "";
    }

    public static ExpAri postfixe(String[] arg) throws PostFixeException {

        // A leading space makes split produce an empty first token, which is reported here as a
        // syntax error at position -1.
        if (arg.length == 0 || !(arg[0].length() > 0)) {
            throw new PostFixeException(PostFixeException.SYNTAX, arg, -1);
        }
        Stack<ExpAri> pile = new Stack<>();
        ExpAri tmp;
        ExpAri second;

        for (int i = 0; i < arg.length; i++) {
            try {

                // l'opérande de droite est au sommet de la pile
                switch (arg[i].charAt(0)) {
                    // Trace "3 4 + 2 *": 3 and 4 are pushed, '+' pops 4 as the right operand and 3
                    // as the left and pushes 7, then 2 is pushed and '*' yields 14, printed as
                    // (3+4)*2.
                    case '+':
                        second = pile.pop();
                        tmp = somme(pile.pop(), second);
                        break;
                    case '-':
                        // A lone '-' is the operator; a longer token starting with '-' is read as
                        // a negative literal, e.g. "-5".
                        if (arg[i].length() == 1) {

                            second = pile.pop();
                            tmp = difference(pile.pop(), second);
                        } else {
                            tmp = entier(Integer.parseInt(arg[i]));

                        }
                        break;
                    case '*':
                        second = pile.pop();
                        tmp = produit(pile.pop(), second);
                        break;
                    default:
                        tmp = entier(Integer.parseInt(arg[i]));
                }
                pile.push(tmp);
            }
            catch(EmptyStackException e)//si c'est la pile qui est vide
            {
                // Popping an empty stack means an operator lacked operands, so the error points at
                // that operator's index.
                throw new PostFixeException(PostFixeException.SYNTAX, arg, i);
            }
            catch (NumberFormatException e)//si c'est un paramètre qui ne rentre pas parmi les paramètres autorisés
            {
                // Any token that is neither an operator nor an int literal, such as "x" or "-x",
                // becomes a lexical error at its index.
                throw new PostFixeException(PostFixeException.LEX, arg, i);
            }
        }

        // The stack cannot be empty here, since every iteration either pushes or throws; more than
        // one entry left means unused operands, reported at position arg.length.
        ExpAri result = pile.pop();
        if (!pile.empty())
        {
            throw new PostFixeException(PostFixeException.SYNTAX, arg, arg.length);//s'il reste des opérandes non utilisées
        } else {
            return result;
        }

    }


    public static ExpAri postfixe(String arg) throws PostFixeException {
        // Splits on runs of spaces, so "3  4 +" gives three tokens.
        return postfixe(arg.split(" +"));
    }
}
