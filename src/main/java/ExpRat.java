/**
 * Represents regular expressions as immutable trees whose nodes are the empty language, the empty
 * word, a single character, a union, a concatenation or a star, and decides word membership with
 * residuals (Brzozowski derivatives). residuel(char) rewrites the tree into an expression for the
 * words that may follow c, using contientMotVide to know whether the left side of a concatenation
 * can be skipped. residuel(String) applies this one character at a time, and contientMot asks
 * whether the final residual accepts the empty word. Residuals are never simplified, so the tree
 * grows with each character read.
 */
class ExpRat {
    private int nature;
    static final int
        VIDE = 0,
            MOTVIDE = 1,
            CARAC = 2,
            UNION = 3,
            CONCAT = 4,
            ETOILE = 5;

    private char caractere;
    /**
     * Star nodes keep their operand in gauche only and leave droite null.
     */
    private ExpRat gauche;
    private ExpRat droite;

    private ExpRat(char c)//pour créer des regexp de caractère
    {
        nature=CARAC;
        caractere=c;
    }
    private ExpRat(boolean b)// pour créer des regexp de mot vide(true) et ensemble vide (false)
    {
        if(b)
        {
            nature=MOTVIDE;
        }
        else
        {
            nature=VIDE;
        }

    }
    private ExpRat(ExpRat unique)// pour les regexp de type étoile
    {
        nature=ETOILE;
        gauche=unique;
    }
    private ExpRat(boolean union, ExpRat gauche, ExpRat droite)// pour les regexp avec deux branches
    {
        if(union){nature=UNION;}
        else{nature=CONCAT;}
        this.gauche=gauche;
        this.droite=droite;
    }
    public static ExpRat vide()// défini le langage vide
    {
        return new ExpRat(false);
    }
    /**
     * mot("abc") becomes concat('a', concat('b','c')); an empty string gives the empty word, not
     * the empty language.
     */
    public static ExpRat mot(String str)//défini langage composé d'un mot : {aBc} par exemple
    {
        if (str.length()==0){return new ExpRat(true);}
        if(str.length()==1){return new ExpRat(str.charAt(0));}
        else{
            return new ExpRat(false,new ExpRat(str.charAt(0)),mot(str.substring(1)));
        }
    }
    public static ExpRat union(ExpRat exp0, ExpRat exp1)// défini l'union entre deux langages
    {
        return new ExpRat(true,exp0,exp1);
    }

    public static ExpRat concat(ExpRat exp0, ExpRat exp1)// défini la concaténation entre deux langages
    {
        return new ExpRat(false,exp0,exp1);
    }
    public static ExpRat etoile(ExpRat exp)//défini l'étoile du langage
    {
        return new ExpRat(exp);
    }
    @Override
    public String toString() {

        switch (nature)
        {
            case VIDE:
                return "0";
            case MOTVIDE:
                return "1";
            case CARAC:
                return String.valueOf(caractere);
            case UNION:
                // Union operands are printed without parentheses; concatenation and star add them
                // around unions and around non-atomic operands.
                return gauche.toString()+"+"+droite.toString();
            case CONCAT:
                String ls, rs;
                if(gauche.nature==UNION)
                {
                    ls="("+gauche.toString()+")";
                }
                else{ls=gauche.toString();}
                if(droite.nature==UNION)
                {
                    rs="("+droite.toString()+")";
                }
                else{rs=droite.toString();}
                return ls+rs;
            case ETOILE:
                // Only atoms (0, 1 and single characters) skip the parentheses before ^*, e.g. the
                // star of mot("ab") prints "(ab)^*".
                if(gauche.nature==VIDE|gauche.nature==MOTVIDE|gauche.nature==CARAC)
                {
                    return gauche.toString()+"^*";
                }
                else{return "("+gauche.toString()+")"+"^*";}
        }
        return "";
    }
    public boolean contientMotVide()// indique si le mot vide appartient au langage
    {
        switch(nature)
        {
            case VIDE:
                return false;
            case MOTVIDE:
                return true;
            case CARAC:
                return false;
            case UNION:
                return gauche.contientMotVide()||droite.contientMotVide();
            case CONCAT:
                // A concatenation accepts the empty word only if both sides do, while a star
                // always does.
                return gauche.contientMotVide()&&droite.contientMotVide();
            case ETOILE:
                return true;
        }
        return false;
    }

    public ExpRat residuel(char c)// langage résiduel pour un caractère donné
    {

        switch(nature)
        {
            case VIDE:
                return vide();
            case MOTVIDE:
                return vide();
            case CARAC:
                if(caractere==c)
                {
                    return mot("");
                }
                else {return vide();}
            case UNION:
                return union(gauche.residuel(c), droite.residuel(c));
            case CONCAT:
                // If the left side accepts the empty word, c may also start the right side, hence
                // the union with droite's residual; e.g. for (1+a)b and c='b' that branch yields
                // 1.
                if (gauche.contientMotVide()){
                    return union(concat(gauche.residuel(c),droite),droite.residuel(c));
                }
                else{return concat(gauche.residuel(c),droite);}
            case ETOILE:
                // The residual of r^* by c is the residual of r followed by r^* again, reusing
                // this node itself.
                return concat(gauche.residuel(c), this);
        }
        return vide();
    }

    /**
     * Consumes the word left to right, e.g. the residual by "ab" is the residual by 'a' and then
     * by 'b'; an empty word returns the expression unchanged.
     */
    public ExpRat residuel(String mot)// récursivement défini le langage résiduel pour un mot donné à partir d'un langage régulier
    {

        if (mot.length()==0)
        {
            return this;
        }
        else if (mot.length()==1)
        {
            return residuel(mot.charAt(0));
        }
        else {return residuel(mot.charAt(0)).residuel(mot.substring(1));}
    }

    /**
     * e.g. mot("ab") by 'a' gives concat(1,'b'), then by 'b' gives union(concat(0,'b'),1), which
     * accepts the empty word, so the result is true.
     */
    public boolean contientMot(String mot)// défini si le mot fait parti du langage défini par l'expression régulière
    {
        return residuel(mot).contientMotVide();
    }

    /**
     * Demo that prints one expression, its residuals by several words and whether it accepts those
     * words.
     */
    public static void main(String[] args) {
        ExpRat unTest =
                concat(
                        union(etoile(concat(
                                etoile(union(mot("abc"),mot("ab"))),
                                mot("ba"))),vide()),
                        union(mot(""),etoile(mot("b"))));

        System.out.println(unTest);
        System.out.println(unTest.contientMotVide());
        System.out.println(unTest.residuel("ba"));
        System.out.println(unTest.contientMot("ba"));
        System.out.println(unTest.residuel("aa"));
        System.out.println(unTest.contientMot("aa"));
        System.out.println(unTest.residuel("bbb"));
        System.out.println(unTest.contientMot("bbb"));
        System.out.println(unTest.residuel("abcbabab"));
        System.out.println(unTest.contientMot("abcbabab"));
        System.out.println(unTest.residuel("abcbababac"));
        System.out.println(unTest.contientMot("abcbababac"));
    }

}
