/*
 * Tests three conversion stages of the detection module: M3 desugaring, translation of WebDSL
 * properties and entities into M3 attributes, and removal of one side of each inverse pair. Each
 * test parses ATerm text with term(), invokes a compiled strategy instance on the shared Context,
 * and compares the printed result. The expected strings therefore depend on the exact order of
 * annotations and on how terms print. A MaxCard of -1 stands for an unbounded upper cardinality.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** M3 desugaring, WebDSL data model to M3, and the removal of inverse properties. */
public class ModelConversionTest extends TermTestSupport {
  /**
   * A null from invoke means the strategy failed. It is passed on as null so that a test can
   * assert that a property has no M3 counterpart.
   */
  private String prop(String property) {
    IStrategoTerm att = prop2m3_0_0.instance.invoke(context, term(property));
    return att == null ? null : att.toString();
  }

  /**
   * The result is not checked for null, so a failure of the strategy surfaces as a
   * NullPointerException rather than as a failed assertion.
   */
  private String withoutInverses(String model) {
    return remove$Inverse$Properties_0_0.instance.invoke(context, term(model)).toString();
  }

  /**
   * The expected strings fix where the generated bounds go. For Unique and Length, MinCard comes
   * before the kept annotation and MaxCard after it. PluralPlus is replaced in place by
   * MinCard(1),MaxCard(-1).
   */
  @Test
  public void desugarsCardinalities() throws Exception {
    // Unique (default 1..1), Optional (0..1), Plural (0..*), Length (default 1..1)
    assertEquals("MM([Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),Unique(),MaxCard(1)]),"
        + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"posts\"),DeclType(Name(\"Post\")),[MinCard(0),MaxCard(-1)])]),"
        + "Type(Name(\"Post\"),[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),Length(100),MaxCard(1)])])])",
        desugar$M3_0_0.instance.invoke(context, example(OLD_M3)).toString());
    // PluralPlus (1..*); given cardinalities are kept, a missing one gets its default
    assertEquals("SubType(Name(\"B\"),Name(\"A\"),[Att(Name(\"a\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(-1),Unique()]),"
        + "Att(Name(\"b\"),PrimType(Name(\"Int\")),[MinCard(3),MaxCard(5)]),Att(Name(\"c\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(7)])])",
        desugar$M3_0_0.instance.invoke(context, term("SubType(Name(\"B\"),Name(\"A\"),[Att(Name(\"a\"),PrimType(Name(\"Int\")),[PluralPlus(),Unique()]),"
            + "Att(Name(\"b\"),PrimType(Name(\"Int\")),[MinCard(3),MaxCard(5)]),Att(Name(\"c\"),PrimType(Name(\"Int\")),[MaxCard(7)])])")).toString());
  }

  @Test
  public void convertsEachPropertyKindAndAnnotation() {
    // The id annotation yields MinCard(1),MaxCard(1),Unique(), and the separate unique annotation
    // adds a second Unique(). Duplicates are not merged, and annotation order is preserved.
    assertEquals("Att(Name(\"n\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique(),Length(20),Unique()])",
        prop("Property(\"n\", Simple(), SimpleSort(\"String\"), [SimpleAnno(\"id\"), SingleParamAnno(\"length\", 20), SimpleAnno(\"unique\")])"));
    // A Simple property with a SimpleSort and no annotations becomes required, 1..1.
    assertEquals("Att(Name(\"n\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])", prop("PropertyNoAnno(\"n\", Simple(), SimpleSort(\"Int\"))"));
    // Ref and Comp properties over a single sort are optional (0..1). InverseAnno's two strings
    // become Name terms inside Inverse.
    assertEquals("Att(Name(\"r\"),DeclType(Name(\"B\")),[MinCard(0),MaxCard(1),Inverse(Name(\"B\"),Name(\"a\"))])",
        prop("Property(\"r\", Ref(), SimpleSort(\"B\"), [InverseAnno(\"B\", \"a\")])"));
    // IndexAnno with no argument becomes Index() with none, while IndexAnno(3) below keeps its
    // number.
    assertEquals("Att(Name(\"c\"),DeclType(Name(\"B\")),[MinCard(0),MaxCard(1),Index()])", prop("Property(\"c\", Comp(), SimpleSort(\"B\"), [IndexAnno()])"));
    assertEquals("Att(Name(\"s\"),DeclType(Name(\"B\")),[MinCard(0),MaxCard(-1),Index(3),Collation(\"x\")])",
        prop("Property(\"s\", Ref(), GenericSort(\"Set\", [SimpleSort(\"B\")]), [IndexAnno(3), CollationAnno(\"x\")])"));
    // a List is indexed; annotations without an M3 counterpart are dropped
    assertEquals("Att(Name(\"l\"),DeclType(Name(\"B\")),[MinCard(0),MaxCard(-1),Indexed(),Index(4)])",
        prop("Property(\"l\", Comp(), GenericSort(\"List\", [SimpleSort(\"B\")]), [SingleParamAnno(\"index\", 4), SimpleAnno(\"other\")])"));
    // A Simple kind over a Set sort, and a Ref over a Map sort, have no conversion, so prop2m3
    // fails and prop answers null.
    assertNull(prop("Property(\"x\", Simple(), GenericSort(\"Set\", [SimpleSort(\"B\")]), [])"));
    assertNull(prop("Property(\"x\", Ref(), GenericSort(\"Map\", [SimpleSort(\"B\")]), [])"));
    // The lowercase entity name "cart" becomes the capitalised Type name "Cart". The properties
    // are converted as they would be one by one.
    assertEquals("Type(Name(\"Cart\"),[Att(Name(\"n\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])",
        wdl2m3_0_0.instance.invoke(context, term("SessionEntity(\"cart\", [PropertyNoAnno(\"n\", Simple(), SimpleSort(\"Int\"))], [])")).toString());
  }

  @Test
  public void removesOneSideOfEachInversePair() {
    // Template for type A: attribute b points to B, with MaxCard given by the first argument,
    // optional extra annotations (ending in a comma) before Inverse, and the name of B's attribute
    // in Inverse. For example, format(a, "1", "", "a") gives
    // [MinCard(0),MaxCard(1),Inverse(Name("B"),Name("a"))].
    String a = "Type(Name(\"A\"),[Att(Name(\"b\"),DeclType(Name(\"B\")),[MinCard(0),MaxCard(%s),%sInverse(Name(\"B\"),Name(\"%s\"))])])";
    // Template for type B: an attribute named by the first argument pointing back to A, with a
    // MaxCard, and extra annotations that must start with a comma.
    String b = "Type(Name(\"B\"),[Att(Name(\"%s\"),DeclType(Name(\"A\")),[MinCard(0),MaxCard(%s)%s])])";
    // one-to-one and many-to-many: the side without Inverse goes
    assertEquals("MM([" + String.format(a, "1", "", "a") + ",Type(Name(\"B\"),[])])",
        withoutInverses("MM([" + String.format(a, "1", "", "a") + "," + String.format(b, "a", "1", "") + "])"));
    // Many-to-many with MaxCard -1 on both sides: as in one-to-one, B's attribute without Inverse
    // is removed and A's is kept.
    assertEquals("MM([" + String.format(a, "-1", "", "as") + ",Type(Name(\"B\"),[])])",
        withoutInverses("MM([" + String.format(a, "-1", "", "as") + "," + String.format(b, "as", "-1", "") + "])"));
    // one-to-many: the many side goes, whichever carries Inverse, unless it is an indexed list without it
    assertEquals("MM([" + String.format(a, "1", "", "as") + ",Type(Name(\"B\"),[])])",
        withoutInverses("MM([" + String.format(a, "1", "", "as") + "," + String.format(b, "as", "-1", "") + "])"));
    // Here A's side is the many side (MaxCard -1, Indexed) and carries Inverse. It is A's
    // attribute that goes, leaving B's one-to-one side.
    assertEquals("MM([Type(Name(\"A\"),[])," + String.format(b, "a", "1", "") + "])",
        withoutInverses("MM([" + String.format(a, "-1", "Indexed(),", "a") + "," + String.format(b, "a", "1", "") + "])"));
    // B's many side is an indexed list without Inverse, so neither side is removed and the model
    // comes back unchanged.
    String kept = "MM([" + String.format(a, "1", "", "as") + "," + String.format(b, "as", "-1", ",Indexed()") + "])";
    assertEquals(kept, withoutInverses(kept));
    // in a SubType too
    assertEquals("MM([SubType(Name(\"A\"),Name(\"C\"),[])," + String.format(b, "a", "1", "") + "])",
        withoutInverses("MM([SubType(Name(\"A\"),Name(\"C\"),[Att(Name(\"b\"),DeclType(Name(\"B\")),[MaxCard(-1),Inverse(Name(\"B\"),Name(\"a\"))])]),"
            + String.format(b, "a", "1", "") + "])"));
  }
}
