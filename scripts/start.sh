#!/bin/bash
# Starts the app under Robolectric: the stand-in backend, the manifest's Application and an activity
# (SplashActivity unless one is named), then prints what the screen shows and saves target/start-*.png.
#   bash scripts/start.sh [activity.Class] [key=value | key:int=5 | key:long=5 | key:bool=true ...]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -Dstyle.color=never test-compile
mvn -q -B -Dstyle.color=never dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
  -cp "target/test-classes:target/classes:target/aar-test-classes:$(cat target/test-classpath.txt)" \
  launcher.Start "$@"
