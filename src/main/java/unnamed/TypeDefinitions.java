/*
 * Creates shared descriptor objects once, while the class initializes, and exposes them as static
 * fields: twenty Serializer fields, each built with 10 and two component objects, and ten Lengths
 * fields built from two components. The components are ScalarReader, ByteWriter, ValueWriter and
 * SerializerDispatch instances told apart only by an integer code, plus one Passthrough and
 * PassthroughWriter pair. Within each component class here, every code appears once.
 * resolveOrFalse is a separate static helper that resolves a value or falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class TypeDefinitions {
   /**
    * Every field below is final and assigned only in the static block, so reading any one of them
    * runs all the construction first.
    */
   public static final Serializer scalarDescriptor01;
   public static final Serializer scalarDescriptor02;
   public static final Serializer scalarDescriptor03;
   public static final Serializer scalarDescriptor04;
   public static final Serializer scalarDescriptor05;
   public static final Serializer scalarDescriptor06;
   public static final Serializer scalarDescriptor07;
   public static final Serializer scalarDescriptor08;
   public static final Serializer scalarDescriptor09;
   public static final Serializer scalarDescriptor10;
   public static final Serializer scalarDescriptor11;
   public static final Serializer scalarDescriptor12;
   public static final Serializer scalarDescriptor13;
   public static final Serializer scalarDescriptor14;
   public static final Serializer scalarDescriptor15;
   public static final Lengths pairDescriptor01;
   public static final Lengths pairDescriptor02;
   public static final Lengths pairDescriptor03;
   public static final Lengths pairDescriptor04;
   public static final Serializer scalarDescriptor16;
   public static final Serializer scalarDescriptor17;
   public static final Lengths pairDescriptor05;
   public static final Lengths pairDescriptor06;
   public static final Lengths pairDescriptor07;
   public static final Serializer scalarDescriptor18;
   public static final Serializer scalarDescriptor19;
   public static final Serializer scalarDescriptor20;
   public static final Lengths pairDescriptor08;
   public static final Lengths pairDescriptor09;
   public static final Lengths pairDescriptor10;

   static {
      new Serializer(10, new ScalarReader(12), new SerializerDispatch(22));
      scalarDescriptor01 = new Serializer(10, new ScalarReader(19), new ValueWriter(4));
      // Each ByteWriter here takes (byte)0 as its second argument; only the first code differs.
      scalarDescriptor02 = new Serializer(10, new ByteWriter(1, (byte)0), new ValueWriter(16));
      scalarDescriptor03 = new Serializer(10, new ByteWriter(8, (byte)0), new ValueWriter(18));
      scalarDescriptor04 = new Serializer(10, new ByteWriter(10, (byte)0), new ValueWriter(19));
      scalarDescriptor05 = new Serializer(10, new ScalarReader(17), new ValueWriter(1));
      scalarDescriptor06 = new Serializer(10, new ScalarReader(28), new ValueWriter(12));
      scalarDescriptor07 = new Serializer(10, new ByteWriter(9, (byte)0), new ValueWriter(20));
      scalarDescriptor08 = new Serializer(10, new ByteWriter(11, (byte)0), new ValueWriter(21));
      scalarDescriptor09 = new Serializer(10, new ByteWriter(12, (byte)0), new SerializerDispatch(21));
      scalarDescriptor10 = new Serializer(10, new ScalarReader(13), new SerializerDispatch(23));
      scalarDescriptor11 = new Serializer(10, new ScalarReader(14), new SerializerDispatch(24));
      scalarDescriptor12 = new Serializer(10, new ScalarReader(15), new SerializerDispatch(25));
      scalarDescriptor13 = new Serializer(10, new ScalarReader(16), new SerializerDispatch(26));
      scalarDescriptor14 = new Serializer(10, new ScalarReader(18), new SerializerDispatch(27));
      new Serializer(10, new ScalarReader(20), new SerializerDispatch(28));
      scalarDescriptor15 = new Serializer(10, new ScalarReader(21), new SerializerDispatch(29));
      // The only descriptor built from the Passthrough and PassthroughWriter singletons instead of
      // from coded components.
      pairDescriptor01 = new Lengths(Passthrough.INSTANCE, PassthroughWriter.INSTANCE);
      // The remaining Lengths use the same component classes as the Serializers but are built
      // without the leading 10.
      pairDescriptor02 = new Lengths(new ScalarReader(22), new ValueWriter(0));
      pairDescriptor03 = new Lengths(new ScalarReader(23), new ValueWriter(2));
      pairDescriptor04 = new Lengths(new ScalarReader(24), new ValueWriter(3));
      scalarDescriptor16 = new Serializer(10, new ScalarReader(25), new ValueWriter(5));
      scalarDescriptor17 = new Serializer(10, new ScalarReader(26), new ValueWriter(6));
      pairDescriptor05 = new Lengths(new ScalarReader(27), new ValueWriter(7));
      pairDescriptor06 = new Lengths(new ScalarReader(29), new ValueWriter(8));
      pairDescriptor07 = new Lengths(new ByteWriter(0, (byte)0), new ValueWriter(9));
      scalarDescriptor18 = new Serializer(10, new ByteWriter(2, (byte)0), new ValueWriter(10));
      scalarDescriptor19 = new Serializer(10, new ByteWriter(3, (byte)0), new ValueWriter(11));
      scalarDescriptor20 = new Serializer(10, new ByteWriter(4, (byte)0), new ValueWriter(13));
      pairDescriptor08 = new Lengths(new ByteWriter(5, (byte)0), new ValueWriter(14));
      pairDescriptor09 = new Lengths(new ByteWriter(6, (byte)0), new ValueWriter(15));
      pairDescriptor10 = new Lengths(new ByteWriter(7, (byte)0), new ValueWriter(17));
   }

   // Resolves the value through the resolver; a missing value or result falls back to FALSE.
   public static final Object resolveOrFalse(Object value, ValueResolver resolver, ResolveContext context) {
      // A null value skips the resolver entirely.
      if (value != null) {
         Object resolved = resolver.resolve(context, value);
         if (resolved != null) {
            return resolved;
         }
      }

      // Both a null input and a null result from the resolver end here, so the method never
      // returns null.
      return Boolean.FALSE;
   }
}
