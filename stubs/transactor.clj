;; A stand-in for the transactor, the server that peers talk to. That server is not part of this
;; project; this file only answers the requests torvania.peer sends, keeping the databases in
;; memory with torvania.peer's local functions.
;; Run with host, port and access key, it starts the server and serves until killed:
;;   clojure.main stubs/transactor.clj localhost 8444 secret
;; Loaded without arguments (load-file, as the tests do), it only defines start.
(ns torvania.stubs.transactor
  (:require [torvania.hornet :as h]
            [torvania.peer :as p]))

(defn- handle
  "Answers one request of a peer; a transaction is also published as [db-after] to the
  database's notify address."
  [session [op arg]]
  (case op
    :create-database (p/create-local-database arg nil)
    :delete-database (p/delete-local-database arg)
    :rename-database (let [[n m] arg] (p/rename-local-database n m))
    :load-db (try (p/db (p/connect-local-database arg))
                  (catch clojure.lang.ExceptionInfo _ nil))
    :transact (let [[n tx] arg
                    report @(p/transact (p/connect-local-database n) tx)
                    producer (h/create-producer session (str "torvania.notify." n))]
                ((h/fressian-producer session producer nil) [(:db-after report)])
                (.close producer)
                report)))

(defn start
  "Starts a transactor stand-in on host and port, opened with access-key. Returns the server."
  [host port access-key]
  (let [server (h/start-server {:host host :port port :peer-access-key access-key})
        factory (h/create-session-factory (h/create-connector h/netty-connector-factory :host host :port port))
        session (h/start-session factory :peer-access-key access-key)]
    (h/create-rpc-server session "torvania.transactor.requests" "torvania.transactor.responses"
                         (fn [request] (handle session request)))
    server))

(when-let [[host port access-key] (seq *command-line-args*)]
  (start host (Long/parseLong port) access-key)
  @(promise))
