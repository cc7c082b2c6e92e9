/*
 * Holds the Stratego constructor and constant terms that the detection strategies build and match
 * against, plus the entry points that run the strategy named "detect". init(Context) builds every
 * constructor and constant from the context's term factory, initialises the stratego_lib,
 * stratego_sdf and stratego_gpp libraries, and registers the component. It caches both the factory
 * and the context, so a repeated call with the same ones does no extra work. main runs the
 * strategy as a command-line program and ends the JVM with a status code, while mainNoExit returns
 * the result term and lets StrategoExit escape. All terms sit in static fields shared by every
 * caller, so they belong to whichever factory was last passed to init.
 */
package detection;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ImportTerm;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

@SuppressWarnings("all")
public class detect {

	protected static final boolean TRACES_ENABLED = true;

	/**
	 * Factory that built the current constructor and constant terms. init compares it by identity
	 * with the context's factory and rebuilds every term only when the two differ.
	 */
	protected static ITermFactory constantFactory;
	/**
	 * Last context that went through init. A later call with this same context object skips
	 * library initialisation and component registration.
	 */
	private static Context initedContext;
	/**
	 * Guarded by the class monitor and true only while init runs. Java monitors are reentrant, so
	 * a nested init call on the same thread sees true and returns null instead of recursing.
	 */
	private static boolean isIniting = false;

	/**
	 * Constant terms filled in by initConstants and null until the first init. The numbered ones
	 * hold strings, integers, reals and one tuple; the named ones hold constructor applications
	 * and list cells.
	 */
	protected static IStrategoTerm const57;
	protected static IStrategoTerm const56;
	protected static IStrategoTerm const55;
	protected static IStrategoTerm const54;
	protected static IStrategoTerm const53;
	protected static IStrategoTerm const52;
	protected static IStrategoTerm const51;
	protected static IStrategoTerm const50;
	protected static IStrategoTerm const49;
	protected static IStrategoTerm const48;
	protected static IStrategoTerm const47;
	protected static IStrategoTerm const46;
	protected static IStrategoTerm const45;
	protected static IStrategoTerm const44;
	protected static IStrategoTerm const43;
	protected static IStrategoTerm const42;
	/**
	 * Terms backed by resource files under /detection/, found relative to this class. They are
	 * returned by the four getters below.
	 */
	protected static ImportTerm constMmtCustomPpAterm;
	protected static ImportTerm constMmtPpAterm;
	protected static ImportTerm constM3CustomPpAterm;
	protected static ImportTerm constM3PpAterm;
	protected static IStrategoTerm const41;
	protected static IStrategoTerm constNone0;
	protected static IStrategoTerm const40;
	protected static IStrategoTerm const39;
	protected static IStrategoTerm const38;
	protected static IStrategoTerm constAbbrConsumeStep0;
	protected static IStrategoTerm constAbbrIndexStep0;
	protected static IStrategoTerm constAbbrFwdStep1;
	protected static IStrategoTerm constPredicate0;
	protected static IStrategoTerm constCall0;
	protected static IStrategoTerm const37;
	protected static IStrategoTerm constAbbrFwdStep0;
	protected static IStrategoTerm const36;
	protected static IStrategoTerm const35;
	protected static IStrategoTerm constAPath0;
	protected static IStrategoTerm const34;
	protected static IStrategoTerm const33;
	protected static IStrategoTerm constAnnotationTest0;
	protected static IStrategoTerm constTupleTest0;
	protected static IStrategoTerm constListTest0;
	protected static IStrategoTerm constFwdStep1;
	protected static IStrategoTerm constAxisSelf0;
	protected static IStrategoTerm constFwdStep0;
	protected static IStrategoTerm constAxisDescendantOrSelf0;
	protected static IStrategoTerm constAxisAnnotation0;
	protected static IStrategoTerm constWildcard0;
	protected static IStrategoTerm constAxisChild0;
	protected static IStrategoTerm constAbbrContextStep0;
	protected static IStrategoTerm const32;
	protected static IStrategoTerm const31;
	protected static IStrategoTerm constRemoval0;
	protected static IStrategoTerm const30;
	protected static IStrategoTerm const29;
	protected static IStrategoTerm const28;
	protected static IStrategoTerm const27;
	protected static IStrategoTerm const26;
	protected static IStrategoTerm const25;
	protected static IStrategoTerm const24;
	protected static IStrategoTerm const23;
	protected static IStrategoTerm const22;
	protected static IStrategoTerm const21;
	protected static IStrategoTerm const20;
	protected static IStrategoTerm const19;
	protected static IStrategoTerm const18;
	protected static IStrategoTerm const17;
	protected static IStrategoTerm const16;
	protected static IStrategoTerm constCons8;
	protected static IStrategoTerm constDR_DUMMY0;
	protected static IStrategoTerm const15;
	protected static IStrategoTerm const14;
	protected static IStrategoTerm const13;
	protected static IStrategoTerm constCons7;
	protected static IStrategoTerm const12;
	protected static IStrategoTerm conststderr0;
	protected static IStrategoTerm const11;
	protected static IStrategoTerm const10;
	protected static IStrategoTerm constCons6;
	protected static IStrategoTerm constCons5;
	protected static IStrategoTerm const9;
	protected static IStrategoTerm constCons4;
	protected static IStrategoTerm const8;
	protected static IStrategoTerm constCons3;
	protected static IStrategoTerm constCons2;
	protected static IStrategoTerm const7;
	protected static IStrategoTerm const6;
	protected static IStrategoTerm const5;
	protected static IStrategoTerm constCons1;
	protected static IStrategoTerm constIndex0;
	protected static IStrategoTerm constCons0;
	protected static IStrategoTerm constUnique0;
	protected static IStrategoTerm constIndexed0;
	protected static IStrategoTerm constMaxCard1;
	protected static IStrategoTerm const4;
	protected static IStrategoTerm const3;
	protected static IStrategoTerm constMinCard1;
	protected static IStrategoTerm const2;
	protected static IStrategoTerm constRef0;
	protected static IStrategoTerm constComp0;
	protected static IStrategoTerm const1;
	protected static IStrategoTerm constCritical0;
	protected static IStrategoTerm constMinCard0;
	protected static IStrategoTerm constMaxCard0;
	protected static IStrategoTerm const0;
	/**
	 * Shared empty list. Every constConsN list is a chain of cells that ends in this one term.
	 */
	protected static IStrategoTerm constNil0;
	/**
	 * Constructor descriptors identified by name and arity, with the arity as the numeric suffix.
	 * _consIndex_0 and _consIndex_1 share a name but are distinct constructors, so a term built
	 * with one does not match the other.
	 */
	public static IStrategoConstructor _consConc_2;
	public static IStrategoConstructor _consSome_1;
	protected static IStrategoConstructor _consstderr_0;
	protected static IStrategoConstructor _consCritical_0;
	public static IStrategoConstructor _consRemoval_1;
	public static IStrategoConstructor _consMove_1;
	public static IStrategoConstructor _consMM_1;
	public static IStrategoConstructor _consType_2;
	public static IStrategoConstructor _consSubType_3;
	public static IStrategoConstructor _consAbstractType_2;
	public static IStrategoConstructor _consAbstractSubType_3;
	public static IStrategoConstructor _consAtt_3;
	public static IStrategoConstructor _consDeclType_1;
	public static IStrategoConstructor _consPrimType_1;
	public static IStrategoConstructor _consMinCard_1;
	public static IStrategoConstructor _consMaxCard_1;
	public static IStrategoConstructor _consIndexed_0;
	public static IStrategoConstructor _consUnique_0;
	public static IStrategoConstructor _consInverse_2;
	public static IStrategoConstructor _consLength_1;
	public static IStrategoConstructor _consIndex_1;
	public static IStrategoConstructor _consIndex_0;
	public static IStrategoConstructor _consCollation_1;
	public static IStrategoConstructor _consAbbrConsumeStep_0;
	public static IStrategoConstructor _consAbbrParentStep_0;
	public static IStrategoConstructor _consDQuoted_1;
	public static IStrategoConstructor _consSQuoted_1;
	public static IStrategoConstructor _consAxisChild_0;
	public static IStrategoConstructor _consAxisChildIndexed_1;
	public static IStrategoConstructor _consAxisDescendant_0;
	public static IStrategoConstructor _consAxisAnnotation_0;
	public static IStrategoConstructor _consAxisSelf_0;
	public static IStrategoConstructor _consAxisDescendantOrSelf_0;
	public static IStrategoConstructor _consNeq_2;
	public static IStrategoConstructor _consLt_2;
	public static IStrategoConstructor _consLeq_2;
	public static IStrategoConstructor _consGt_2;
	public static IStrategoConstructor _consGeq_2;
	public static IStrategoConstructor _consUnion_2;
	public static IStrategoConstructor _consRootPath_0;
	public static IStrategoConstructor _consAbsPath_1;
	public static IStrategoConstructor _consAbbrPath_1;
	public static IStrategoConstructor _consStep_2;
	public static IStrategoConstructor _consAbbrStep_2;
	public static IStrategoConstructor _consFwdStep_2;
	public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
	public static IStrategoConstructor _consAbbrFwdStep_1;
	public static IStrategoConstructor _consAbbrContextStep_0;
	public static IStrategoConstructor _consAbbrIndexStep_1;
	public static IStrategoConstructor _consPredicate_2;
	public static IStrategoConstructor _consNumeric_1;
	public static IStrategoConstructor _consLiteral_1;
	public static IStrategoConstructor _consCall_2;
	public static IStrategoConstructor _consAPath_1;
	public static IStrategoConstructor _consConsTest_0;
	public static IStrategoConstructor _consAnnotationTest_0;
	public static IStrategoConstructor _consListTest_0;
	public static IStrategoConstructor _consTupleTest_0;
	public static IStrategoConstructor _consStringTest_0;
	public static IStrategoConstructor _consIntTest_0;
	public static IStrategoConstructor _consAbbrListTest_0;
	public static IStrategoConstructor _consAbbrTupleTest_0;
	public static IStrategoConstructor _consAbbrAnnotationTest_0;
	public static IStrategoConstructor _consNameTest_1;
	public static IStrategoConstructor _consWildcard_0;
	public static IStrategoConstructor _consTransformationList_1;
	public static IStrategoConstructor _consConcatenation_2;
	public static IStrategoConstructor _consTransformation_3;
	public static IStrategoConstructor _consIdentity_0;
	public static IStrategoConstructor _consAddition_1;
	public static IStrategoConstructor _consRemoval_0;
	public static IStrategoConstructor _consSubstitution_1;
	public static IStrategoConstructor _consWeight_1;
	public static IStrategoConstructor _consDR_DUMMY_0;
	public static IStrategoConstructor _consNil_0;
	public static IStrategoConstructor _consCons_2;
	public static IStrategoConstructor _consPlus_2;
	public static IStrategoConstructor _consMinus_2;
	public static IStrategoConstructor _consUMinus_1;
	public static IStrategoConstructor _consEq_2;
	public static IStrategoConstructor _consAnd_2;
	public static IStrategoConstructor _consOr_2;
	public static IStrategoConstructor _consMul_2;
	public static IStrategoConstructor _consDiv_2;
	public static IStrategoConstructor _consMod_2;
	public static IStrategoConstructor _consEntity_4;
	public static IStrategoConstructor _consEntityNoSuper_3;
	public static IStrategoConstructor _consSessionEntity_3;
	public static IStrategoConstructor _consProperty_4;
	public static IStrategoConstructor _consPropertyNoAnno_3;
	public static IStrategoConstructor _consSimple_0;
	public static IStrategoConstructor _consRef_0;
	public static IStrategoConstructor _consComp_0;
	public static IStrategoConstructor _consSimpleAnno_1;
	public static IStrategoConstructor _consInverseAnno_2;
	public static IStrategoConstructor _consCollationAnno_1;
	public static IStrategoConstructor _consIndexAnno_0;
	public static IStrategoConstructor _consIndexAnno_1;
	public static IStrategoConstructor _consSingleParamAnno_2;
	public static IStrategoConstructor _consName_1;
	public static IStrategoConstructor _consNone_0;
	public static IStrategoConstructor _consSimpleSort_1;
	public static IStrategoConstructor _consGenericSort_2;

	/**
	 * Gets the module's concrete syntax description, if available.
	 */
	public static IStrategoTerm getMmtCustomPpAterm() {
		// Null until initConstants has run. After that, the ImportTerm is returned through its
		// IStrategoTerm type.
		return constMmtCustomPpAterm;
	}
	/**
	 * Gets the module's concrete syntax description, if available.
	 */
	public static IStrategoTerm getMmtPpAterm() {
		return constMmtPpAterm;
	}
	/**
	 * Gets the module's concrete syntax description, if available.
	 */
	public static IStrategoTerm getM3CustomPpAterm() {
		return constM3CustomPpAterm;
	}
	/**
	 * Gets the module's concrete syntax description, if available.
	 */
	public static IStrategoTerm getM3PpAterm() {
		return constM3PpAterm;
	}

	/**
	 * Initializes this module's constructors and constants and the libraries it depends on.
	 */
	public static Context init(Context context) {
		// Thread-safety is necessary because this init() method may occationally be called from multiple threads.
		synchronized(detect.class) {
			// A dependency's init that calls back into this one on the same thread arrives here
			// with isIniting true and gets null. Other threads block on the monitor until the
			// running init finishes.
			if(isIniting) return null; // To prevent infinite recursion in importing modules
			isIniting = true;
		// Terms belong to the factory that made them. A context with a different factory forces
		// every constructor and constant to be rebuilt, while a second init with the same factory
		// reuses them.
		ITermFactory termFactory = context.getFactory();
		if(constantFactory != termFactory) {
			// Constructors must exist before constants, because initConstants builds its
			// applications from the _cons fields.
			initConstructors(termFactory);
			initConstants(termFactory);
		}

		
		// The comparison is by object identity. A new Context object always triggers library init
		// and registration, even if its factory matches the cached one.
		if(context != initedContext) { // Do not re-init dependencies, to prevent infinite recursion
			org.strategoxt.stratego_lib.Main.init(context);
	org.strategoxt.stratego_sdf.Main.init(context);
	org.strategoxt.stratego_gpp.Main.init(context);

			context.registerComponent("detection");
		}

	    // Both caches are updated before isIniting is cleared. The next call therefore compares
	    // against the context and factory just used.
	    initedContext = context;
	    constantFactory = termFactory;
	    isIniting = false;
	    // The caller gets back the same context it passed in, now fully initialised.
	    return context;
		}
	}

	/**
	 * Builds a new Context on each call, so the identity check in init never matches the cached
	 * context. Library init and registration therefore run every time.
	 */
	public static Context init()	{
		return init(new Context());
	}
	
	public static void main(String[] args) {
		Context context = init();
		context.setStandAlone(true);
		try {
			IStrategoTerm result = null;
			try {
				// Runs the main strategy on the command-line arguments under the name "detect". A
				// null result means the strategy failed rather than produced a term.
				result = context.invokeStrategyCLI(detect_0_0.instance, "detect", args);
			}
			finally {
				// Closes the files opened through the context's IO agent even if the strategy
				// throws, and does so before the result is reported.
				context.getIOAgent().closeAllFiles();
			}
			// On failure, prints a trace to stderr and exits with status 1. On success, prints the
			// result term to stdout and exits with status 0.
			if (result == null) {
				System.err.println("detect: rewriting failed, trace:");

				context.printStackTrace();
				System.exit(1);
			} else {
				System.out.println(result);
				System.exit(0);
			}
		} catch(StrategoExit exit) {
			// A StrategoExit raised by the strategy ends the JVM with the status value it carries,
			// bypassing the print logic above.
			System.exit(exit.getValue());
		}
	}
	
	/**
	 * Unlike main, never calls System.exit. The result term is returned (null when the strategy
	 * fails), and a StrategoExit propagates to the caller.
	 */
	public static IStrategoTerm mainNoExit(String... args) throws StrategoExit	{
		return mainNoExit(new Context(), args);
	}
	
	public static IStrategoTerm mainNoExit(Context context, String... args) throws StrategoExit	{
		try {
			// init may return null when reentered on the same thread. Its result is ignored, and
			// the caller's own context is used for the invocation either way.
			init(context);
			return context.invokeStrategyCLI(detect_0_0.instance, "detect", args);
		} finally {
			// Closes files opened by the strategy whether it returns normally or throws, including
			// a StrategoExit.
			context.getIOAgent().closeAllFiles();
		}
	}

	/**
	 * Returns the single strategy instance that main and mainNoExit invoke. Callers can use it to
	 * run the strategy in a context they manage themselves.
	 */
	public static Strategy getMainStrategy() {
		return detect_0_0.instance;
	}
	
	/**
	 * Creates one constructor per field from its name and arity. A name may repeat with a
	 * different arity, as with Removal/1 and Removal/0, or IndexAnno/0 and IndexAnno/1, and each
	 * pair yields two separate descriptors.
	 */
	private static void initConstructors(ITermFactory termFactory) {
		_consConc_2 = termFactory.makeConstructor("Conc", 2);
_consSome_1 = termFactory.makeConstructor("Some", 1);
_consstderr_0 = termFactory.makeConstructor("stderr", 0);
_consCritical_0 = termFactory.makeConstructor("Critical", 0);
_consRemoval_1 = termFactory.makeConstructor("Removal", 1);
_consMove_1 = termFactory.makeConstructor("Move", 1);
_consMM_1 = termFactory.makeConstructor("MM", 1);
_consType_2 = termFactory.makeConstructor("Type", 2);
_consSubType_3 = termFactory.makeConstructor("SubType", 3);
_consAbstractType_2 = termFactory.makeConstructor("AbstractType", 2);
_consAbstractSubType_3 = termFactory.makeConstructor("AbstractSubType", 3);
_consAtt_3 = termFactory.makeConstructor("Att", 3);
_consDeclType_1 = termFactory.makeConstructor("DeclType", 1);
_consPrimType_1 = termFactory.makeConstructor("PrimType", 1);
_consMinCard_1 = termFactory.makeConstructor("MinCard", 1);
_consMaxCard_1 = termFactory.makeConstructor("MaxCard", 1);
_consIndexed_0 = termFactory.makeConstructor("Indexed", 0);
_consUnique_0 = termFactory.makeConstructor("Unique", 0);
_consInverse_2 = termFactory.makeConstructor("Inverse", 2);
_consLength_1 = termFactory.makeConstructor("Length", 1);
_consIndex_1 = termFactory.makeConstructor("Index", 1);
_consIndex_0 = termFactory.makeConstructor("Index", 0);
_consCollation_1 = termFactory.makeConstructor("Collation", 1);
_consAbbrConsumeStep_0 = termFactory.makeConstructor("AbbrConsumeStep", 0);
_consAbbrParentStep_0 = termFactory.makeConstructor("AbbrParentStep", 0);
_consDQuoted_1 = termFactory.makeConstructor("DQuoted", 1);
_consSQuoted_1 = termFactory.makeConstructor("SQuoted", 1);
_consAxisChild_0 = termFactory.makeConstructor("AxisChild", 0);
_consAxisChildIndexed_1 = termFactory.makeConstructor("AxisChildIndexed", 1);
_consAxisDescendant_0 = termFactory.makeConstructor("AxisDescendant", 0);
_consAxisAnnotation_0 = termFactory.makeConstructor("AxisAnnotation", 0);
_consAxisSelf_0 = termFactory.makeConstructor("AxisSelf", 0);
_consAxisDescendantOrSelf_0 = termFactory.makeConstructor("AxisDescendantOrSelf", 0);
_consNeq_2 = termFactory.makeConstructor("Neq", 2);
_consLt_2 = termFactory.makeConstructor("Lt", 2);
_consLeq_2 = termFactory.makeConstructor("Leq", 2);
_consGt_2 = termFactory.makeConstructor("Gt", 2);
_consGeq_2 = termFactory.makeConstructor("Geq", 2);
_consUnion_2 = termFactory.makeConstructor("Union", 2);
_consRootPath_0 = termFactory.makeConstructor("RootPath", 0);
_consAbsPath_1 = termFactory.makeConstructor("AbsPath", 1);
_consAbbrPath_1 = termFactory.makeConstructor("AbbrPath", 1);
_consStep_2 = termFactory.makeConstructor("Step", 2);
_consAbbrStep_2 = termFactory.makeConstructor("AbbrStep", 2);
_consFwdStep_2 = termFactory.makeConstructor("FwdStep", 2);
_consAnnoAbbrFwdStep_1 = termFactory.makeConstructor("AnnoAbbrFwdStep", 1);
_consAbbrFwdStep_1 = termFactory.makeConstructor("AbbrFwdStep", 1);
_consAbbrContextStep_0 = termFactory.makeConstructor("AbbrContextStep", 0);
_consAbbrIndexStep_1 = termFactory.makeConstructor("AbbrIndexStep", 1);
_consPredicate_2 = termFactory.makeConstructor("Predicate", 2);
_consNumeric_1 = termFactory.makeConstructor("Numeric", 1);
_consLiteral_1 = termFactory.makeConstructor("Literal", 1);
_consCall_2 = termFactory.makeConstructor("Call", 2);
_consAPath_1 = termFactory.makeConstructor("APath", 1);
_consConsTest_0 = termFactory.makeConstructor("ConsTest", 0);
_consAnnotationTest_0 = termFactory.makeConstructor("AnnotationTest", 0);
_consListTest_0 = termFactory.makeConstructor("ListTest", 0);
_consTupleTest_0 = termFactory.makeConstructor("TupleTest", 0);
_consStringTest_0 = termFactory.makeConstructor("StringTest", 0);
_consIntTest_0 = termFactory.makeConstructor("IntTest", 0);
_consAbbrListTest_0 = termFactory.makeConstructor("AbbrListTest", 0);
_consAbbrTupleTest_0 = termFactory.makeConstructor("AbbrTupleTest", 0);
_consAbbrAnnotationTest_0 = termFactory.makeConstructor("AbbrAnnotationTest", 0);
_consNameTest_1 = termFactory.makeConstructor("NameTest", 1);
_consWildcard_0 = termFactory.makeConstructor("Wildcard", 0);
_consTransformationList_1 = termFactory.makeConstructor("TransformationList", 1);
_consConcatenation_2 = termFactory.makeConstructor("Concatenation", 2);
_consTransformation_3 = termFactory.makeConstructor("Transformation", 3);
_consIdentity_0 = termFactory.makeConstructor("Identity", 0);
_consAddition_1 = termFactory.makeConstructor("Addition", 1);
_consRemoval_0 = termFactory.makeConstructor("Removal", 0);
_consSubstitution_1 = termFactory.makeConstructor("Substitution", 1);
_consWeight_1 = termFactory.makeConstructor("Weight", 1);
_consDR_DUMMY_0 = termFactory.makeConstructor("DR_DUMMY", 0);
_consNil_0 = termFactory.makeConstructor("Nil", 0);
_consCons_2 = termFactory.makeConstructor("Cons", 2);
_consPlus_2 = termFactory.makeConstructor("Plus", 2);
_consMinus_2 = termFactory.makeConstructor("Minus", 2);
_consUMinus_1 = termFactory.makeConstructor("UMinus", 1);
_consEq_2 = termFactory.makeConstructor("Eq", 2);
_consAnd_2 = termFactory.makeConstructor("And", 2);
_consOr_2 = termFactory.makeConstructor("Or", 2);
_consMul_2 = termFactory.makeConstructor("Mul", 2);
_consDiv_2 = termFactory.makeConstructor("Div", 2);
_consMod_2 = termFactory.makeConstructor("Mod", 2);
_consEntity_4 = termFactory.makeConstructor("Entity", 4);
_consEntityNoSuper_3 = termFactory.makeConstructor("EntityNoSuper", 3);
_consSessionEntity_3 = termFactory.makeConstructor("SessionEntity", 3);
_consProperty_4 = termFactory.makeConstructor("Property", 4);
_consPropertyNoAnno_3 = termFactory.makeConstructor("PropertyNoAnno", 3);
_consSimple_0 = termFactory.makeConstructor("Simple", 0);
_consRef_0 = termFactory.makeConstructor("Ref", 0);
_consComp_0 = termFactory.makeConstructor("Comp", 0);
_consSimpleAnno_1 = termFactory.makeConstructor("SimpleAnno", 1);
_consInverseAnno_2 = termFactory.makeConstructor("InverseAnno", 2);
_consCollationAnno_1 = termFactory.makeConstructor("CollationAnno", 1);
_consIndexAnno_0 = termFactory.makeConstructor("IndexAnno", 0);
_consIndexAnno_1 = termFactory.makeConstructor("IndexAnno", 1);
_consSingleParamAnno_2 = termFactory.makeConstructor("SingleParamAnno", 2);
_consName_1 = termFactory.makeConstructor("Name", 1);
_consNone_0 = termFactory.makeConstructor("None", 0);
_consSimpleSort_1 = termFactory.makeConstructor("SimpleSort", 1);
_consGenericSort_2 = termFactory.makeConstructor("GenericSort", 2);
	}

	/**
	 * Builds each constant only after the terms it contains. For example, constMaxCard0 wraps
	 * const0 to give MaxCard(1), and constCons3 prepends constMinCard1 to constCons2 to give
	 * [MinCard(0), MaxCard(-1)]. Moving a line above a term it uses would hand a null part to the
	 * factory.
	 */
	private static void initConstants(ITermFactory termFactory) {
		constNil0 = termFactory.makeList();
const0 = termFactory.makeInt(1);
// constMaxCard0 and constMinCard0 both reuse const0, giving MaxCard(1) and MinCard(1).
constMaxCard0 = termFactory.makeAppl(_consMaxCard_1 , new IStrategoTerm[]{const0});
constMinCard0 = termFactory.makeAppl(_consMinCard_1 , new IStrategoTerm[]{const0});
constCritical0 = termFactory.makeAppl(_consCritical_0, Term.NO_TERMS);
const1 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'prop2m3'");
constComp0 = termFactory.makeAppl(_consComp_0, Term.NO_TERMS);
constRef0 = termFactory.makeAppl(_consRef_0, Term.NO_TERMS);
const2 = termFactory.makeInt(0);
// const2 and const4 supply the arguments for MinCard(0) and MaxCard(-1).
constMinCard1 = termFactory.makeAppl(_consMinCard_1 , new IStrategoTerm[]{const2});
const3 = termFactory.makeString("MaxCard");
const4 = termFactory.makeInt(-1);
constMaxCard1 = termFactory.makeAppl(_consMaxCard_1 , new IStrategoTerm[]{const4});
constIndexed0 = termFactory.makeAppl(_consIndexed_0, Term.NO_TERMS);
constUnique0 = termFactory.makeAppl(_consUnique_0, Term.NO_TERMS);
// constCons0 and constCons1 are one-element lists, [Unique()] and [Index()]. The Index here uses
// the nullary constructor, not Index/1.
constCons0 = termFactory.makeListCons(constUnique0, (IStrategoList) constNil0);
constIndex0 = termFactory.makeAppl(_consIndex_0, Term.NO_TERMS);
constCons1 = termFactory.makeListCons(constIndex0, (IStrategoList) constNil0);
const5 = termFactory.makeString("Inverse");
const6 = termFactory.makeString("Indexed");
const7 = termFactory.makeString("Plural");
// constCons2 = [MaxCard(-1)] is the shared tail of constCons3 = [MinCard(0), MaxCard(-1)] and
// constCons4 = [MinCard(1), MaxCard(-1)]. Both lists therefore end in the same term.
constCons2 = termFactory.makeListCons(constMaxCard1, (IStrategoList) constNil0);
constCons3 = termFactory.makeListCons(constMinCard1, (IStrategoList) constCons2);
const8 = termFactory.makeString("PluralPlus");
constCons4 = termFactory.makeListCons(constMinCard0, (IStrategoList) constCons2);
const9 = termFactory.makeString("Optional");
// constCons5 = [MaxCard(1)] is then the tail of constCons6 = [MinCard(0), MaxCard(1)].
constCons5 = termFactory.makeListCons(constMaxCard0, (IStrategoList) constNil0);
constCons6 = termFactory.makeListCons(constMinCard1, (IStrategoList) constCons5);
const10 = termFactory.makeString("MinCard");
const11 = termFactory.makeInt(2);
conststderr0 = termFactory.makeAppl(_consstderr_0, Term.NO_TERMS);
const12 = termFactory.makeString(".");
constCons7 = termFactory.makeListCons(const12, (IStrategoList) constNil0);
// const13 is the pair (stderr(), ["."]): the nullary stderr application followed by the one-string
// list constCons7.
const13 = termFactory.makeTuple(conststderr0, constCons7);
const14 = termFactory.makeString("Internal error: with clause failed unexpectedly in strategy 'progressIndicator'");
const15 = termFactory.makeString("ProgressIndicatorCounter");
constDR_DUMMY0 = termFactory.makeAppl(_consDR_DUMMY_0, Term.NO_TERMS);
// constCons8 is the one-element list [DR_DUMMY()], built on the shared empty list.
constCons8 = termFactory.makeListCons(constDR_DUMMY0, (IStrategoList) constNil0);
const16 = termFactory.makeString("97c53af75df98c1c93e973c0716748a9");
const17 = termFactory.makeString("TransformationDetectionWeightBound");
const18 = termFactory.makeString("0abe97862314ff56e11e6fa1e759549e");
const19 = termFactory.makeReal(0.0001);
const20 = termFactory.makeReal(0.2);
const21 = termFactory.makeInt(8);
const22 = termFactory.makeReal(1.0);
const23 = termFactory.makeInt(4);
const24 = termFactory.makeReal(0.5);
const25 = termFactory.makeReal(0.8);
const26 = termFactory.makeInt(6);
const27 = termFactory.makeReal(0.4);
const28 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'removeWeightAnno'");
const29 = termFactory.makeString("transformId");
const30 = termFactory.makeString("Failed to apply the transformation: ");
constRemoval0 = termFactory.makeAppl(_consRemoval_0, Term.NO_TERMS);
const31 = termFactory.makeString("No such location in the AST: ");
const32 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'extendAPath'");
constAbbrContextStep0 = termFactory.makeAppl(_consAbbrContextStep_0, Term.NO_TERMS);
constAxisChild0 = termFactory.makeAppl(_consAxisChild_0, Term.NO_TERMS);
constWildcard0 = termFactory.makeAppl(_consWildcard_0, Term.NO_TERMS);
constAxisAnnotation0 = termFactory.makeAppl(_consAxisAnnotation_0, Term.NO_TERMS);
constAxisDescendantOrSelf0 = termFactory.makeAppl(_consAxisDescendantOrSelf_0, Term.NO_TERMS);
// constFwdStep0 = FwdStep(AxisDescendantOrSelf(), Wildcard()) and constFwdStep1 =
// FwdStep(AxisSelf(), Wildcard()). Both share the single Wildcard() term built a few lines above.
constFwdStep0 = termFactory.makeAppl(_consFwdStep_2 , new IStrategoTerm[]{constAxisDescendantOrSelf0, constWildcard0});
constAxisSelf0 = termFactory.makeAppl(_consAxisSelf_0, Term.NO_TERMS);
constFwdStep1 = termFactory.makeAppl(_consFwdStep_2 , new IStrategoTerm[]{constAxisSelf0, constWildcard0});
constListTest0 = termFactory.makeAppl(_consListTest_0, Term.NO_TERMS);
constTupleTest0 = termFactory.makeAppl(_consTupleTest_0, Term.NO_TERMS);
constAnnotationTest0 = termFactory.makeAppl(_consAnnotationTest_0, Term.NO_TERMS);
const33 = termFactory.makeString("NrNodes");
const34 = termFactory.makeString("b7e3e80161c51d9e8a0a220e683c5311");
// constAPath0 = APath(AbbrContextStep()), which reuses the AbbrContextStep() application created
// earlier in this method.
constAPath0 = termFactory.makeAppl(_consAPath_1 , new IStrategoTerm[]{constAbbrContextStep0});
const35 = termFactory.makeString("Failed to determine simplest transformation");
const36 = termFactory.makeInt(10000);
constAbbrFwdStep0 = termFactory.makeAppl(_consAbbrFwdStep_1 , new IStrategoTerm[]{constWildcard0});
const37 = termFactory.makeString("value");
constCall0 = termFactory.makeAppl(_consCall_2 , new IStrategoTerm[]{const37, constNil0});
// Nests three earlier constants into Predicate(AbbrFwdStep(Wildcard()), Call("value", [])).
// const37, constCall0 and constAbbrFwdStep0 must already exist at this point.
constPredicate0 = termFactory.makeAppl(_consPredicate_2 , new IStrategoTerm[]{constAbbrFwdStep0, constCall0});
constAbbrFwdStep1 = termFactory.makeAppl(_consAbbrFwdStep_1 , new IStrategoTerm[]{constListTest0});
// Reuses const0, giving AbbrIndexStep(1). constAbbrFwdStep1 just above is AbbrFwdStep(ListTest()).
constAbbrIndexStep0 = termFactory.makeAppl(_consAbbrIndexStep_1 , new IStrategoTerm[]{const0});
constAbbrConsumeStep0 = termFactory.makeAppl(_consAbbrConsumeStep_0, Term.NO_TERMS);
const38 = termFactory.makeString("EditorTransformationInput");
const39 = termFactory.makeString("13693cb39b6f15d89cb1d705a2ac3fce");
const40 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'editor-set-transformation-input'");
constNone0 = termFactory.makeAppl(_consNone_0, Term.NO_TERMS);
const41 = termFactory.makeString("TRAFO");
// Each ImportTerm names a file in /detection/, resolved relative to this class. These four terms
// back the getters at the top of the class.
constM3PpAterm = new ImportTerm(termFactory, detect.class, "/detection/", "m3.pp.aterm");
constM3CustomPpAterm = new ImportTerm(termFactory, detect.class, "/detection/", "m3.custom.pp.aterm");
constMmtPpAterm = new ImportTerm(termFactory, detect.class, "/detection/", "mmt.pp.aterm");
constMmtCustomPpAterm = new ImportTerm(termFactory, detect.class, "/detection/", "mmt.custom.pp.aterm");
const42 = termFactory.makeString("ABOX");
const43 = termFactory.makeInt(100);
const44 = termFactory.makeString("TEXT");
const45 = termFactory.makeString("diff");
const46 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'editor-detect-transformation'");
const47 = termFactory.makeString("m3");
const48 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'editor-wdldm2m3'");
const49 = termFactory.makeString("-p");
const50 = termFactory.makeString("-c");
const51 = termFactory.makeReal(0.01);
const52 = termFactory.makeReal(0.005);
const53 = termFactory.makeReal(0.001);
const54 = termFactory.makeReal(0.0005);
const55 = termFactory.makeString("");
// Usage lines for the -p and -c options, whose option strings are const49 and const50.
const56 = termFactory.makeString("-p f             Previous ast version");
const57 = termFactory.makeString("-c f             Current ast version");
	}

	/**
	 * Links an interpreter context with a compiled one by delegating to
	 * InteropRegisterer.registerLazy, passing InteropRegisterer's own class loader.
	 */
	public static void registerInterop(final IContext context, final Context compiledContext) {
		final InteropRegisterer registerer = new InteropRegisterer();
		registerer.registerLazy(context, compiledContext, InteropRegisterer.class.getClassLoader());
	}
}
