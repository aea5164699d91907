#!/usr/bin/env bash
# Starts the program: the backend and SmartFox stand-ins on 127.0.0.1, then the real App and
# WelcomeActivity under Robolectric, printing each activity the app shows and its visible texts.
# START_SECONDS (default 30) is how long it follows the app.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false \
  -DargLine="-Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Xmx4g -Dstart.seconds=${START_SECONDS:-30}" \
  -Dsurefire.useFile=false -DtrimStackTrace=false -Dsurefire.redirectTestOutputToFile=false
