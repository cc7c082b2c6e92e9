Application("blog",
  [ Section("data model",
      [ EntityNoSuper("Person",
          [ Property("name", Simple(), SimpleSort("String"), [SimpleAnno("id")])
          , Property("email", Simple(), SimpleSort("Email"), [])
          , Property("posts", Comp(), GenericSort("List", [SimpleSort("Post")]), [InverseAnno("Post", "author")])
          ], [])
      , EntityNoSuper("Post",
          [ Property("title", Simple(), SimpleSort("String"), [SingleParamAnno("length", 100)])
          , Property("author", Ref(), SimpleSort("Person"), [])
          , Property("tags", Ref(), GenericSort("Set", [SimpleSort("Tag")]), [])
          ], [])
      , Entity("Admin", "Person",
          [ Property("level", Simple(), SimpleSort("Int"), [])
          ], [])
      ])
  ])
