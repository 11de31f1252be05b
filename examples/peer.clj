;; Creates a database, connects to it, transacts two entities (one as [:db/add ...] items, one as
;; a map) and prints the tx-report's :tx-data and the db's :datoms.
;; Argument: a database URI, default torvania:mem://example (see README.md).
(require '[torvania.peer :as peer])

(let [uri (or (first *command-line-args*) "torvania:mem://example")
      _ (peer/create-database uri)
      conn (peer/connect-uri uri)
      report @(peer/transact conn [[:db/add 1 :person/name "Ada"]
                                   [:db/add 1 :person/born 1815]
                                   {:db/id 2 :person/name "Alan" :person/born 1912}])]
  (println "tx-data:" (pr-str (:tx-data report)))
  (println "datoms:" (pr-str (:datoms (peer/db conn)))))

(shutdown-agents)
(System/exit 0)
