// Stand-in for SimplifySpan's BaseSpecialUnit: a piece of text and the spans that style it.
package cn.iwgang.simplifyspan.unit;

public abstract class BaseSpecialUnit {
    private final String text;

    protected BaseSpecialUnit(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract Object[] createSpans();
}
