/**
 * Records the error kind, the token array and the index of the faulty token, and renders them as a
 * message with the tokens on one line and a caret under the offending one.
 */
public class PostFixeException extends Exception {
    public static final int
        LEX=0,
        SYNTAX=1;
    private int nature;
    private String[] args;
    private int lieu;

    public PostFixeException(int n, String[] s, int l)
    {
        nature = n;
        args = s;
        lieu = l;
    }

    @Override
    public String toString() {

        String str = "PostFixeException";
        if(nature==LEX){str+=" - Erreur lexicale :\n";}
        if(nature==SYNTAX){str+=" - Erreur syntaxique :\n";}
        for(int i=0;i<args.length;i++)
        {
            str+=args[i]+" ";
        }
        str+="\n";
        // Each earlier token adds its length plus one space for the separator, e.g. tokens "3 +"
        // with lieu 1 put the caret under "+".
        for(int i=0;i<lieu;i++)
        {
            for(int j=0;j<=args[i].length();j++){
                str+=" ";
            }
        }
        str+="^\n";
        // Positions -1 and args.length do not point at a token, so both give the extra-arguments
        // message.
        if (!(lieu==args.length)&&lieu!=-1)
        {
            if(nature==LEX){str+="entier ou opérateur attendu \n";}
            if(nature==SYNTAX){str+="Il manque des arguments pour l'opérateur "+args[lieu]+"\n";}
        }
        else{str+="argument(s) supplémentaire(s) attendu(s)\n";}
        return str;
    }
}
