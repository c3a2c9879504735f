#!/usr/bin/env bash
# Installs (Debian's package) and starts MariaDB, and creates the database and user that the
# paging tests expect: global_test, global/global on 127.0.0.1:3306.
set -euo pipefail
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  service mariadb start || (mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld && (mysqld_safe --user=mysql >/dev/null 2>&1 &))
  for i in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -e "CREATE DATABASE IF NOT EXISTS global_test;
  CREATE USER IF NOT EXISTS 'global'@'%' IDENTIFIED BY 'global';
  GRANT ALL ON global_test.* TO 'global'@'%'; FLUSH PRIVILEGES;"
