MM([ Type(Name("Person"),
       [ Att(Name("name"), PrimType(Name("String")), [Unique()])
       , Att(Name("email"), PrimType(Name("String")), [])
       , Att(Name("posts"), DeclType(Name("Post")), [Plural()])
       ])
   , Type(Name("Post"),
       [ Att(Name("title"), PrimType(Name("String")), [Length(100)])
       ])
   ])
